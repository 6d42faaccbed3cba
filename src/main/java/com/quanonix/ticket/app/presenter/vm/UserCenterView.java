/*
 * Holds observable user-center state: the account, the extended account data, a login flag and a
 * max-level flag. setAccountVo and getAccountVoObj read and write the account field.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;

/**
 * 用户信息ViewModel
 */

public class UserCenterView extends BaseObservable {

    public ObservableField<AccountVo> account = new ObservableField<>();
    public ObservableField<AccountExtendVo> accountExtendVo = new ObservableField<>();

    public ObservableBoolean isLogin = new ObservableBoolean();
    /**
     * Starts true, unlike isLogin, which starts false.
     */
    public ObservableBoolean maxLevel  = new ObservableBoolean(true);


    public void setAccountVo(AccountVo accountVo){
        account.set(accountVo);
    }

    public AccountVo getAccountVoObj(){
        return account.get();
    }

}
