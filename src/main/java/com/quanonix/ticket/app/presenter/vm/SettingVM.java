/*
 * Backs a settings screen: a push-notification switch saved through RemindUtil, a link to the
 * About screen, and a hotline number that BasicService fetches at construction and that can be
 * copied to the clipboard. hotLine stays null until a fetch returns a non-empty string, and
 * copyPhoneNum does nothing while it is empty.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.RemindUtil;
import com.quanonix.ticket.biz.service.BasicService;
import com.quanonix.ticket.biz.service.impl.BasicServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

public class SettingVM extends BaseVMModel{

    private BasicService basicService;

    public ObservableField<String> hotLine = new ObservableField<>(null);
    /**
     * The switch state is read from RemindUtil once, when this object is built.
     */
    public ObservableBoolean openPush = new ObservableBoolean(RemindUtil.getPushSetting());

    public SettingVM(Activity activity){
        super(activity);
        basicService = (BasicService) ShawshankServiceManager.getSafeShawshankService(BasicService.class.getName(), BasicServiceImpl.class.getName());
        // Runs after basicService is assigned, because getHotLine skips the request when the
        // service is null.
        getHotLine();
    }

    // 点击开关
    public void onClickPushSwitch(){
        // Flips the switch and then saves the new value, so a tap while on stores false and a tap
        // while off stores true.
        if(openPush.get()){
            // 打开状态
            openPush.set(false);
        }else{
            // 关闭状态
            openPush.set(true);
        }
        RemindUtil.savePushSetting(activity,openPush.get());
    }

    public void goAbout(){
        SmartTargets.toAboutActivityATarget().go(activity);
    }

    public void getHotLine(){
        if (basicService != null) {
            basicService.getHotLine(hashCode(), new MtopDefaultLResultListener<String>() {
                @Override
                public void onSuccess(String hotLineNumber) {
                    // Calling super first keeps the default listener's handling before the field
                    // is updated.
                    super.onSuccess(hotLineNumber);
                    if (!StringUtil.isEmpty(hotLineNumber)) {
                        hotLine.set(hotLineNumber);
                    } else {
                        // An empty reply is stored as null, so copyPhoneNum treats it the same as
                        // no number.
                        hotLine.set(null);
                    }
                }

                @Override
                public void onFail(int resultCode, int bizCode, String bizMessage) {
                    super.onFail(resultCode, bizCode, bizMessage);
                    hotLine.set(null);
                }
            });
        }
    }

    public void copyPhoneNum() {
        // Guards against copying before the fetch has succeeded, or after it failed.
        if (!StringUtil.isEmpty(hotLine.get())) {
            // The clipboard is taken from the application context rather than the activity.
            ClipboardManager cm = (ClipboardManager) TicketApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(hotLine.get());
            AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.copy_to_clipboard));
        }
    }

}
