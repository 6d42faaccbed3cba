/*
 * Watches activity lifecycle to track the activity currently in front and, when NewMainActivity
 * comes to front with a valid session and no tracked activity, starts a service by action name
 * with the extra "APP_GET_ABOUT_BEGIN_ORDER". A receiver registered for its own action then reads
 * an OrderAboutBeginMo from the broadcast and shows it in a dialog over the tracked activity. The
 * first and showOrderInfoDialog fields are shared between the lifecycle callbacks and the
 * receiver. registerActivityLife must be called for either part to run.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.widget.dialog.CustomDialogCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.util.StringUtil;

public class ApplicationLifeListener {


    private MsgReceiver msgReceiver;

    private Application app;

    /**
     * Senders must use this exact action for MsgReceiver to get the intent.
     */
    public final static String APPLICATION_LIFE_BROADCAST_RECEIVER = "com.quanonix.ticket.app.RECEIVER";

    public static final String TAG = ApplicationLifeListener.class.getSimpleName();
    /**
     * Intent extra key under which the sender puts the serialised OrderAboutBeginMo.
     */
    public static final String EXTRA = "OrderAboutBeginMo";

    /**
     * Non-null while a dialog is showing; the receiver skips new orders until the dialog's close
     * callback clears it.
     */
    private ShowOrderInfoDialog showOrderInfoDialog;

    private Activity first;//当前前台第一个页面

    public ApplicationLifeListener(Application application) {
        this.app = application;
    }

    public void registerActivityLife() {
        registerBroadcastReceiver(app.getApplicationContext());
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                final String activityName = activity.getClass().getSimpleName();
                // first is null only when no activity is tracked, so this fires when the main page
                // resumes with nothing else in front; going from screen X back to the main page
                // resumes it while first is still X, so no service starts.
                if (first == null && LoginHelper.getInstance().checkSessionValid() && isMainPage(activityName)) {
                    startService();
                }

                // Updated after the check, so the check above sees the state from before this
                // resume.
                first = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Compared by identity: going from A to B resumes B before A stops, so first is
                // already B and A's stop must not clear it.
                if (activity == first) {
                    first = null;
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 同步临近购买的用户的历史订单的出票Code
     */
    public void startService() {
        // The intent is implicit by action, and setPackage limits delivery to this app's own
        // components.
        app.startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra", "APP_GET_ABOUT_BEGIN_ORDER").setPackage(app.getPackageName()));
    }

    public void registerBroadcastReceiver(Context context) {
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(APPLICATION_LIFE_BROADCAST_RECEIVER);
        // From API 33 a context-registered receiver needs an export flag; RECEIVER_NOT_EXPORTED
        // keeps other apps' broadcasts out.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(msgReceiver, intentFilter);
        }
    }

    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //要展示的数据
            OrderAboutBeginMo orderAboutBeginMo = (OrderAboutBeginMo) intent.getSerializableExtra(EXTRA);

            // An order is shown only when no dialog is open, its confirmationId has no stored
            // value in StorageHelper, and an activity is in front to host the dialog.
            if (showOrderInfoDialog == null && orderAboutBeginMo != null) {
                String result = StorageHelper.get(app.getApplicationContext(), orderAboutBeginMo.confirmationId);
                if (StringUtil.isEmpty(result) && first != null) {
                    showOrderCodeDialog(first, orderAboutBeginMo);
                }
            }
        }
    }

    /**
     * 显示
     *
     * @param orderAboutBeginMo
     */
    private void showOrderCodeDialog(Context context, final OrderAboutBeginMo orderAboutBeginMo) {
        // The dialog is built on the front activity passed in, not on the application context.
        showOrderInfoDialog = new ShowOrderInfoDialog(context);
        showOrderInfoDialog.setData(orderAboutBeginMo);
        showOrderInfoDialog.setDailogCallBack(new CustomDialogCallBack() {
            // Clearing the field on close lets the next broadcast open a new dialog.
            @Override
            public void close() {
                //清空dialog对象
                showOrderInfoDialog = null;
            }
        });
        showOrderInfoDialog.show();
    }

    /**
     * 判断是否需要获取取票码 先判断当前页面是否是mainActivity
     */
    public boolean isMainPage(String activityName) {

        // Matches by simple class name only.
        if (activityName.equals(NewMainActivity.class.getSimpleName())) {
            return true;
        } else {
            return false;
        }
    }

}
