/*
 * Holds the account shown on the personal-info screen in an observable field and picks text
 * colours for its fields. Each getDataColor overload returns colour t1 when the field has a value
 * and t3 when it is blank or unset.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class PersonalInfoVM extends BaseVMModel {
    public PersonalInfoVM(Activity acti) {
        super(acti);
    }
    public ObservableField<AccountVo> accountVo=new ObservableField<>();
    /**
     * Back glyph on the left and no right label, so the header only offers going back.
     */
    public CommonHeaderView headerVm=new CommonHeaderView(View.VISIBLE,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
            ,View.GONE,null
            ,TicketApplication.getStr(R.string.personal_info));

    public void setAccountVo(AccountVo accountVo) {
        this.accountVo.set(accountVo);
    }
    public int getDataColor(String name){
        // An empty or null name gives t3 and any other text gives t1.
        return  StringUtil.isEmpty(name)?
                TicketApplication.getRes().getColor(R.color.t3):
                TicketApplication.getRes().getColor(R.color.t1);
    }
    public int getDataColor(long level){
        // Gives t1 only when AndroidUtil does not treat the level as empty and it is above -1, so
        // 0 and higher count as set and -1 gives t3.
        return !AndroidUtil.getInstance().isEmpty(level)&& level>-1?
                TicketApplication.getRes().getColor(R.color.t1):
                TicketApplication.getRes().getColor(R.color.t3);
    }

}
