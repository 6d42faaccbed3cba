/*
 * Runs the settings screen: it binds a SettingVM to the data-binding layout, then on each resume
 * shows or hides the logout button, the URL button and the password row by session state, login
 * state and build type. Click handlers clear the cache through a background AsyncTask, start the
 * updater, or open other screens. Logout asks for confirmation, shows a loading dialog and calls
 * LoginHelper.logout with a lazily created listener that resets stored preferences and finishes on
 * success. onDestroy cancels an unfinished cache task and removes that listener.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.BuildConfig;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.extras.request.ModifyPasswordRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.vm.ModifyLoginPasswordVM;
import com.quanonix.ticket.app.presenter.vm.SettingVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LogoutResultListener;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivitySettingBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.io.File;

public class SettingActivity extends TicketActivity<ActivitySettingBinding> {
    private static final String TAG = SettingActivity.class.getSimpleName();
    SettingVM vm;
    /**
     * Most recent cache task; each click replaces it, and onDestroy checks only this one.
     */
    CleanCacheTask mCleanCacheTask;
    /**
     * Created on the first logout and reused for later ones; stays null until then.
     */
    LogoutResultListener logoutResultListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the view model set before super.onCreate, so both already
        // exist when the base class onCreate runs; ButterKnife.bind comes after, once the views
        // are in place.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        vm  = new SettingVM(this);
        binding.setVm(vm);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        binding.setHeaderName(getString(R.string.setting));
    }

    /**
     * Counts a user as logged in when LoginHelper returns account info, which is a different test
     * from checkSessionValid in onResume.
     */
    private boolean isLogin() {
        AccountMo accountMo = LoginHelper.getInstance().getLoginUserInfo();
        return accountMo != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume. A user with stored account info but an invalid session sees
        // the password row and no logout button.
        if (LoginHelper.getInstance().checkSessionValid()) {
            binding.btnLogout.setVisibility(View.VISIBLE);
        } else {
            binding.btnLogout.setVisibility(View.GONE);
        }
        // The server URL button appears only in debug builds.
        if (BuildConfig.DEBUG) {
            binding.btnSeturl.setVisibility(View.VISIBLE);
        } else {
            binding.btnSeturl.setVisibility(View.GONE);
        }
        if (isLogin()) {
            binding.layoutModifyPass.setVisibility(View.VISIBLE);
        } else {
            binding.layoutModifyPass.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.as_clean_cache_layout)
    public void onCleanCacheClick() {
        XLog.d(TAG, getCacheDir().toString());
        // A fresh task per click, since an AsyncTask instance can run only once; it is given the
        // app cache directory.
        mCleanCacheTask = new CleanCacheTask(this);
        mCleanCacheTask.execute(getCacheDir());
    }

    @OnClick(R.id.as_update_layout)
    public void onUpdateClick() {
        UpdateManager.getInstance().update(this, true,
                TicketConstant.config.getLoadingView(),TicketConstant.config.getLoadingViewBackground());
    }

    @OnClick(R.id.layout_modify_pass)
    public void onModifyPassClick() {
        // Opens the password screen, telling it through the request builder to use
        // ModifyLoginPasswordVM.
        SmartTargets.toModifyPasswordActivityATarget()
                .params(ModifyPasswordRequestIBuilder.newBuilder().vmClz(ModifyLoginPasswordVM.class))
                .go(this);
    }

    @OnClick(R.id.btn_seturl)
    public void onSetUrlClick() {
        Intent intent = new Intent(this, ModifyURLActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.as_problem_layout)
    public void onClickProblem(){
        SmartTargets.toProblemFeedbackActivityATarget().go(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutClick() {
        // The left (cancel) callback is empty; only the right (ensure) button goes on to doLogout.
        DialogManager.getInstance().switchPopLayout(this, getString(R.string.logout_tip),
                getString(R.string.cancel), getString(R.string.ensure),
                new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight() {
                        doLogout();
                    }
                }).show();
    }

    private void doLogout() {
        if(logoutResultListener == null){
            logoutResultListener = new LogoutResultListener() {
                // On success the loading dialog is dismissed, the stored preferences are reset and
                // the screen closes; on failure only the dialog is dismissed and a toast shown,
                // leaving the user on this screen.
                @Override
                public void onLogoutSuccess() {
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showToast(getString(R.string.logout_success));
                    // 通知首页刷新影视列表
                    AppPrefsSPBuilder.needRefreshMainCinemaList(true);
                    // 清楚常用会员卡的记忆
                    MemberCardUtil.getInstance().clearMemberCardNeedNotPsw();
                    //清除
                    AppPrefsSPBuilder.userPhone("");
                    // 设为普通会员
                    AppPrefsSPBuilder.levelBuyLimit(false);
                    AppPrefsSPBuilder.isLogout(true);
                    finish();
                }

                @Override
                public void onLogoutFail() {
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showToast(getString(R.string.logout_failed));
                }
            };
        }
        // Shown before the request; each of the two callbacks dismisses it.
        DialogManager.getInstance().showLoadingDialog(this, null, false);
        LoginHelper.getInstance().logout(logoutResultListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the worker, and a cancelled AsyncTask skips onPostExecute, so
        // the loading dialog is dismissed here instead.
        if (mCleanCacheTask != null && mCleanCacheTask.getStatus() != AsyncTask.Status.FINISHED) {
            mCleanCacheTask.cancel(true);
            DialogManager.getInstance().cancellLoadingDialog();
        }
        // Only non-null once a logout was started; it is removed from LoginHelper again here.
        if(logoutResultListener != null){
            LoginHelper.getInstance().removeLogoutListener(logoutResultListener);
        }
    }

    /**
     * Deletes a directory tree on a worker thread while a loading dialog covers the screen;
     * onPreExecute and onPostExecute run on the main thread.
     */
    private class CleanCacheTask extends AsyncTask<File, Void, Void> {
        private Activity context;

        public CleanCacheTask(Activity context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogManager.getInstance().showLoadingDialog(this.context,
                    getString(R.string.cleaning), false);
        }

        @Override
        protected Void doInBackground(File... params) {
            // Only params[0] is read. The 500 ms sleep after deleting keeps the loading dialog up
            // at least that long even with little to delete; an interrupt from cancel(true) ends
            // up in the catch.
            deleteFilesByDirectory(params[0]);
            try {
                Thread.currentThread().sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            DialogManager.getInstance().cancellLoadingDialog();
            AndroidUtil.getInstance().showToast(this.context, getString(R.string.clean_success));
        }

        /**
         * Depth first: for cache/a.txt and cache/img/b.png it deletes a.txt, recurses into img to
         * delete b.png and then img, and finally deletes cache itself, so the top directory goes
         * too. Delete results are ignored.
         */
        private void deleteFilesByDirectory(File directory) {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read; the loop
            // is skipped then.
            if (files != null) {
                for (File item : files) {
                    if (item.isDirectory()) {
                        deleteFilesByDirectory(item);
                    } else {
                        item.delete();
                    }
                }
            }
            directory.delete();
        }
    }
}
