/*
 * Singleton that checks for app updates in two ways. updateNew sends an UpdateRequest carrying the
 * app version through UpdateService, and the shared listener acts on the reply. update runs the
 * Baidu auto-update SDK's UI flow, with an optional loading dialog. init must run first because it
 * sets the service and listener that updateNew and destory use. A reply with force "true" shows a
 * dialog that either kills the process or starts update; a failed request falls back to update
 * without loading UI.
 */
package com.quanonix.ticket.common.updater;

import android.app.Activity;
import android.content.Context;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.baidu.autoupdatesdk.UICheckUpdateCallback;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;
import com.quanonix.ticket.common.updater.service.UpdateService;
import com.quanonix.ticket.common.updater.service.UpdateServiceImpl;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.dialog.CommonDialogManager;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallBack;

import java.lang.ref.WeakReference;

public class UpdateManager {

    /**
     * Holder idiom: the instance is created when getInstance first touches the holder class, and
     * the JVM's class initialization makes that thread-safe.
     */
    private static class UpdateManagerHolder {
        private static UpdateManager instance = new UpdateManager();
    }

    public static UpdateManager getInstance() {
        return UpdateManagerHolder.instance;
    }

    private UpdateService updateService;
    private MtopDefaultActivityLResultListener<UpdateMo> updateListener;
    /**
     * The singleton's hash code serves as the key for every request sent through updateService,
     * and destory cancels the requests under that same key.
     */
    private int  classKey = hashCode();

    private UpdateManager() {
    }

    public void init(Context context) {
        // With a null context nothing is set up, so updateService and updateListener stay null.
        if (context == null) {
            return;
        }

        updateService = (UpdateService) ShawshankServiceManager.getSafeShawshankService(UpdateService.class.getName(),
                UpdateServiceImpl.class.getName());

        initListener();
    }

    private void initListener() {
        updateListener = new MtopDefaultActivityLResultListener<UpdateMo>() {
            @Override
            public void onSuccess(UpdateMo updateMo) {
                super.onSuccess(updateMo);
                //如果后台要求强制更新
                if (wContext.get() != null && Activity.class.isInstance(wContext.get()) && "true".equals(updateMo.force)) {
                    CommonDialogManager.getInstance().switchPopLayoutEx((Activity)wContext.get(),
                            wContext.get().getString(R.string.must_update), null, wContext.get().getString(R.string.out), null,
                            wContext.get().getString(R.string.update_now), new SwitchLayoutCallBack() {
                                @Override
                                public void onClickLeft() {
                                    // 直接杀掉进程
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }

                                @Override
                                public void onClickRight() {
                                    // "Update now" runs the SDK flow with the loading dialog;
                                    // passing 0 for both loading views forwards zeros to
                                    // showLoadingDialog.
                                    UpdateManager.this.update(wContext.get(), true, 0, 0);
                                }
                            }, null, false, false).show();
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                // A failed request still leads to an update check, through the SDK with no loading
                // UI; if the context is already gone, get() returns null and update returns at
                // once.
                UpdateManager.this.update(wContext.get(), false, 0, 0);
            }
        };
    }

    public void updateNew(Context context, String API_NAME){
        if (context == null) {
            return;
        }
        // There is only one listener, so this call replaces the context of any earlier request
        // that has not yet answered.
        updateListener.setContext(context);
        UpdateRequest updateRequest = new UpdateRequest();
        updateRequest.clientVersion = AppUtil.getAppVersion();
        // When API_NAME is empty, the request keeps the API name set by UpdateRequest itself.
        if (!StringUtil.isEmpty(API_NAME)) {
            updateRequest.API_NAME = API_NAME;
        }
        updateService.update(classKey, updateRequest, updateListener);
    }

    public void update(Context context, final boolean showLoadingUI, int loadingView, int loadingViewBackground) {
        if (context == null) {
            return;
        }

        // The SDK gets only the application context, while the weak reference lets the loading
        // dialog be shown and later dismissed without keeping the Activity alive.
        final Context appContext = context.getApplicationContext();
        final WeakReference<Context> contextForActivity = new WeakReference<Context>(context);

        if (showLoadingUI && contextForActivity.get() != null && Activity.class.isInstance(contextForActivity.get())) {
            CommonDialogManager.getInstance().showLoadingDialog((Activity)contextForActivity.get(),
                    contextForActivity.get().getString(R.string.update_loading), false, true, loadingView, loadingViewBackground);
        }

        BDAutoUpdateSDK.uiUpdateAction(appContext, new UICheckUpdateCallback() {
            @Override
            public void onCheckComplete() {
                // Repeats the test used to show the dialog, so it is only dismissed when loading
                // UI was requested and the Activity is still reachable.
                if (showLoadingUI && contextForActivity.get() != null && Activity.class.isInstance(contextForActivity.get())) {
                    CommonDialogManager.getInstance().cancellLoadingDialog();
                }
            }
        });
    }

    /**
     * Clears the listener's context so late replies show no dialog, dismisses any loading dialog,
     * and cancels the requests sent under classKey.
     */
    public void destory(){
        updateListener.destory();
        CommonDialogManager.getInstance().cancellLoadingDialog();
        updateService.cancel(classKey);
    }

    /**
     * Gives the base result listener a weakly held context, so its callbacks can reach an Activity
     * without keeping it from being collected.
     */
    private static class MtopDefaultActivityLResultListener<T> extends MtopDefaultLResultListener<T> {
        protected WeakReference<Context> wContext;

        public void setContext(Context context) {
            this.wContext = new WeakReference<Context>(context);
        }

        public void destory(){
            // An empty reference, rather than null, makes wContext.get() in later callbacks return
            // null instead of throwing.
            this.wContext = new WeakReference<Context>(null);
        }
    }

}
