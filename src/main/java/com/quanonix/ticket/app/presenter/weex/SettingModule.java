/*
 * Serves the Weex settings page. getSettings answers through the page's callback with the push
 * setting, whether a service hotline is configured, and the hotline title and number. clearCache
 * deletes the app's cache directory on an IO thread behind a loading dialog and reports back on
 * the main thread. logout asks for confirmation and, on success, resets stored user preferences
 * and closes the activity; the remaining methods open other screens or start an update check.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.extras.request.ModifyPasswordRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.RemindUtil;
import com.quanonix.ticket.app.presenter.vm.ModifyLoginPasswordVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LogoutResultListener;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SettingModule extends WXModule{

  @JSMethod
  public void getSettings(JSCallback callback){
    Map<String, Object> settings = new HashMap<>();
    settings.put("openPush", RemindUtil.getPushSetting());
    // The flag lets the page hide the row; the number itself is still sent even when empty.
    settings.put("showHotLine", !StringUtil.isEmpty(TicketConstant.config.getServiceHotLine()));
    // The app name is formatted into the hotline title string.
    settings.put("hotLineTitle", TicketApplication.getStr(R.string.hot_line_title, TicketApplication.getStr(R.string.app_name)));
    settings.put("hotLine", TicketConstant.config.getServiceHotLine());
    callback.invoke(settings);
  }

  @JSMethod
  public void clearCache(){
    DialogManager.getInstance().showLoadingDialog((Activity) mWXSDKInstance.getContext(), TicketApplication.getStr(R.string.cleaning), false);
    // The empty string only triggers the chain once and is ignored; subscribeOn puts the deletion
    // on an IO thread.
    Observable.just("").subscribeOn(Schedulers.io()).map(new Func1<String, String>() {
      @Override
      public String call(String s) {
        try {
          deleteFilesByDirectory(mWXSDKInstance.getContext().getCacheDir());
          // The pause keeps the loading dialog up for at least half a second, even when there is
          // little to delete.
          Thread.sleep(500);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        return "";
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
      @Override
      public void call(String s) {
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showToast(R.string.clean_success);
      }
    });
  }

  /**
   * Recurses depth first so each directory is emptied before its own delete, since File.delete
   * fails on a non-empty directory; the root cache directory is deleted too, and failed deletes
   * are ignored.
   */
  private void deleteFilesByDirectory(File directory) {
    File[] files = directory.listFiles();
    // listFiles returns null when the path is not a readable directory, so such a path is just
    // deleted.
    if(files != null) {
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

  @JSMethod
  public void setPushOpen(boolean open){
    RemindUtil.savePushSetting((Activity) mWXSDKInstance.getContext(), open);
  }

  @JSMethod
  public void update(){
    UpdateManager.getInstance().update(mWXSDKInstance.getContext(), true, TicketConstant.config.getLoadingView(),
        TicketConstant.config.getLoadingViewBackground());
  }
  @JSMethod
  public void feedBack(){
    SmartTargets.toProblemFeedbackActivityATarget().go(mWXSDKInstance.getContext());
  }
  @JSMethod
  public void about(){
    SmartTargets.toAboutActivityATarget().go(mWXSDKInstance.getContext());
  }
  @JSMethod
  public void modifyPwd(){
    SmartTargets.toModifyPasswordActivityATarget()
        .params(ModifyPasswordRequestIBuilder.newBuilder().vmClz(ModifyLoginPasswordVM.class))
        .go(mWXSDKInstance.getContext());
  }

  @JSMethod
  public void logout(){
    // Cancel is the left label and ensure the right, so only the right click logs out.
    DialogManager.getInstance().switchPopLayout((Activity) mWXSDKInstance.getContext(),
        TicketApplication.getStr(R.string.logout_tip),
        TicketApplication.getStr(R.string.cancel),
        TicketApplication.getStr(R.string.ensure),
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
  @JSMethod
  public void debugUrl(){
    SmartTargets.toModifyURLActivityATarget().go(mWXSDKInstance.getContext());
  }

  void doLogout(){
    DialogManager.getInstance().showLoadingDialog((Activity) mWXSDKInstance.getContext(), null, false);
    LoginHelper.getInstance().logout(new LogoutResultListener() {
      @Override
      public void onLogoutSuccess() {
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showToast(R.string.logout_success);
        // On success the stored state is reset: main cinema list marked for refresh, member card
        // state in MemberCardUtil cleared, phone blanked, the level buy limit turned off and the
        // logout flag set.
        AppPrefsSPBuilder.needRefreshMainCinemaList(true);
        MemberCardUtil.getInstance().clearMemberCardNeedNotPsw();
        AppPrefsSPBuilder.userPhone("");
        AppPrefsSPBuilder.levelBuyLimit(false);
        AppPrefsSPBuilder.isLogout(true);
        ((Activity)mWXSDKInstance.getContext()).finish();
      }

      @Override
      public void onLogoutFail() {
        DialogManager.getInstance().cancellLoadingDialog();
        // On failure the preferences are left untouched and the settings screen stays open.
        AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.logout_failed));
      }
    });
  }
}
