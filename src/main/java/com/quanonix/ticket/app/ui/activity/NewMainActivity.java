/*
 * Hosts the main tabbed screen. onCreate builds a NewMainVM, keeps the push type from the
 * launching request and installs a TabManager whose class comes from TicketConstant.config, then
 * creates its fragments. Push extras are handled on create and again on each new intent: some push
 * types forward to MyOrdersActivity and one switches to the second tab. Positioning starts in
 * onCreate and stops on every pause. The back key goes through a double-press exit, and skin
 * changes reach the tab manager and each tab. On destroy the update manager is torn down and the
 * stored cookie is removed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.BaseParamsNames.PushType;
import com.quanonix.ticket.app.presenter.extras.request.MainRequest;
import com.quanonix.ticket.app.presenter.extras.request.MainRequestIBuilder;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.presenter.vm.NewMainVM;
import com.quanonix.ticket.app.presenter.vm.TabItemView;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StatusBarCompat;
import com.quanonix.ticket.databinding.ActivityMainMvvmBinding;

/**
 * 新主页
 */
public class NewMainActivity extends TicketActivity<ActivityMainMvvmBinding> {
    /**
     * Set once in onCreate and read only by the first onResume; onNewIntent does not update it.
     */
    String pushType;
    NewMainVM vm;
    /**
     * Guards the one-time tab selection in onResume.
     */
    boolean started = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window background is set before super.onCreate and before the content view is
        // attached.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        vm = new NewMainVM(this);
        MainRequest request = MainRequestIBuilder.getSmart(getIntent());
        pushType = request.pushType;
        StatusBarCompat.transparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mvvm);
        binding.setVm(vm);
        try {
            // The manager class is created by reflection and needs a public no-argument
            // constructor. Any failure is only printed, not rethrown.
            vm.setTabManager((TabManager) TicketConstant.config.getTabMgrClass().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Activity and tab container are handed to the manager before initFrags, which builds the
        // fragments into that container.
        vm.getTabManager().setActivity(this);
        vm.getTabManager().setTabContainer(binding.layoutTabHost);
        vm.getTabManager().initFrags();
        vm.startPositioning();
        // Handles push extras carried by the launching intent; later pushes arrive through
        // onNewIntent.
        doWithUmengPush();
        UpdateManager.getInstance().updateNew(this,null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Passes the launching intent to the view model for its own extras.
        vm.getIntentData(getIntent());
    }

    @Override
    public NewMainVM getVm() {
        return vm;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's down event is consumed, which triggers the double-press exit. The
        // matching up event and all other keys still reach super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            String appName = getResources().getString(R.string.app_name);
            AndroidUtil.getInstance().doubleClickExitSystem(this, appName);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selects a tab only on the first resume: tab 1 when a push of type 5 started this screen
        // (doWithUmengPush chose it), else the first tab; later resumes keep the user's tab.
        if(!started) {
            vm.getTabManager().selectFragByPos(PushType.PUSH_TYPE_OPEN_ACTIVITY.equals(pushType) ? 1 : 0);
            started = true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the tab manager and super is not called, so results reach
        // the tab owners only through this call.
        vm.getTabManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        vm.stopPositioning();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because doWithUmengPush reads getIntent(); without it the old launch
        // intent would be processed again.
        setIntent(intent);
        doWithUmengPush();
    }
    /**
     * Does nothing when the intent has no extras. Three order-related push types re-launch the
     * same intent, extras included, retargeted at MyOrdersActivity. The open-activity type selects
     * tab 1, and other types are ignored.
     */
    void doWithUmengPush() {
        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String pushType = bundle.getString("pushType");
            if (PushType.PUSH_TYPE_TIME_TO_REMIND.equals(pushType) || PushType.PUSH_TYPE_REFUND_STATUS.equals(pushType) || PushType.PUSH_TYPE_FAIL_TO_REMIND.equals(pushType)) {
                // The current intent is reused, so its component changes and every extra travels
                // to MyOrdersActivity.
                intent.setClass(this, MyOrdersActivity.class);
                startActivity(intent);
            }
            if (PushType.PUSH_TYPE_OPEN_ACTIVITY.equals(pushType)) {
                // When called from onCreate, this runs before the first onResume, which then
                // selects tab 1 again for the same push type.
                vm.getTabManager().selectFragByPos(1);
            }
        }
    }

    @Override
    public void reBindSkin() {
        vm.getTabManager().refreshSkin(skin);
        TabItemView[] tabs = vm.getTabManager().getNowTags();
        if (tabs != null) {
            for (TabItemView tab : tabs) {
                tab.setSkin(skin);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UpdateManager.getInstance().destory();
        // Drops the stored "Cookie" entry when the main screen is destroyed.
        StorageHelper.getInstance(this).remove("Cookie");
    }
}
