/*
 * Shows a bridged web page with Weibo sharing. onCreate builds a WebViewVM, wraps the bound web
 * view in a SimpleBridgeWebViewUtil handed to the view model, and reads a WebViewRequest from the
 * intent. With no stored current cinema it opens the cinema picker for a result and decides what
 * to load when the picker returns; otherwise it loads linkUrl at once. Weibo share outcomes return
 * through onNewIntent into the share handler, which calls the three WbShareCallback methods, and
 * each posts a status code to the application's Handler. The web view is paused, resumed and
 * destroyed along with the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequest;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vm.WebViewVM;
import com.quanonix.ticket.app.ui.util.H5UrlUtil;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivityWebviewNewBinding;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.ticket.targets.SmartTargets;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class NewWebViewActivity extends TicketActivity<ActivityWebviewNewBinding>
        implements WbShareCallback{
    public final static String TAG = NewWebViewActivity.class.getSimpleName();
    SimpleBridgeWebViewUtil iWebView;
    WebViewVM vm;
    WebViewRequest request;
    /**
     * Request code for the cinema picker; other request codes are passed on to the view model, so
     * they must not reuse this value.
     */
    public static final int GO_SELECT_CINAME = 1001;
    /**
     * 新浪微博分享的sdk handler
     */
    private WbShareHandler wbShareHandler;

    /**
     * Taken from the application at the end of onCreate and may be null, which the share callbacks
     * check.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_new);
        binding.faBridgeWebview.getSettings().setSavePassword(false);
        super.onCreate(savedInstanceState);
        vm = new WebViewVM();
        vm.setActivity(this);
        // initWebView calls vm.setmWebView, so vm must be created before it.
        initWebView();
        binding.setVm(vm);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
        request = WebViewRequestIBuilder.getSmart(getIntent());
        // The title is replaced only by a non-empty request title; otherwise the view model keeps
        // its own.
        if(!StringUtil.isEmpty(request.title)){
            vm.updateTitle(request.title);
        }
        CinemaVo vo = AppPrefsSPBuilder.currentCinema();
        // No cinema yet: loading is deferred to onActivityResult. On this direct path only linkUrl
        // is used, while after the picker a non-empty targetId takes precedence.
        if(null == vo){
            SmartTargets.toNewSelectCinemaActivityATarget().goForResult(this, GO_SELECT_CINAME);
        }
        else{
            FastSimpleLog.log("linkUrl=" + request.linkUrl);
            vm.loadUrl(request.linkUrl);
        }
        // The share handler is registered on both paths, before any share can be started from the
        // page.
        wbShareHandler = new WbShareHandler(this);
        wbShareHandler.registerApp();
        handler = TicketBaseApplication.getInstance().getHandler();

        vm.setWbShareHandler(wbShareHandler);
    }
    /**
     * Builds the bridge wrapper around the layout's web view and gives it to the view model; the
     * resume, pause and destroy callbacks below rely on iWebView set here.
     */
    protected void initWebView(){
        iWebView = new SimpleBridgeWebViewUtil(this);
        binding.faBridgeWebview.getSettings().setSavePassword(false);
        iWebView.init(binding.faBridgeWebview);
        vm.setmWebView(iWebView);
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the picker, the page is built from targetId, or from linkUrl when targetId is empty;
        // with no cinema, request, targetId or linkUrl the screen finishes.
        if(requestCode == GO_SELECT_CINAME){
            CinemaVo currentCinema = AppPrefsSPBuilder.currentCinema();
            if(null == currentCinema || null == request
                    || (StringUtil.isEmpty(request.targetId) && StringUtil.isEmpty(request.linkUrl))){
                finish();
            }
            else {
                // For example, targetId "42" loads H5UrlUtil.getActivityUrl("42") whatever linkUrl
                // is; an empty targetId with linkUrl set loads linkUrl unchanged.
                String url = StringUtil.isEmpty(request.targetId)
                        ? request.linkUrl : H5UrlUtil.getActivityUrl(request.targetId);
                vm.loadUrl(url);
            }
        }
        else {
            // Results from pages or bridge calls started by the view model are passed to it.
            vm.onActivityResult(requestCode, resultCode, data);
            XLog.i("ActivityFragment", "onActivityResult-->resultCode=" + resultCode + ",requestCode=" + requestCode + ",data=" + data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        iWebView.getmWebView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        iWebView.getmWebView().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks let teardown skip a web view that was never built or was already
        // released.
        if ( iWebView != null&&iWebView.getmWebView() !=null) {
            // View.cancelPendingInputEvents exists only from API 19, hence the version check.
            if (Build.VERSION.SDK_INT >= 19) {
                iWebView.getmWebView().cancelPendingInputEvents();
            }
            iWebView.getmWebView().destroy();
            // Cleared so that no later code reaches the destroyed web view through this field.
            iWebView = null;
        }
        // Closes every dialog tracked by the shared DialogManager, not only those opened by this
        // screen.
        DialogManager.getInstance().cancelAll();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The Weibo SDK returns the share outcome as a new intent; doResultIntent parses it and
        // calls this activity's WbShareCallback methods.
        wbShareHandler.doResultIntent(intent,this);
    }

    @Override
    public void onWbShareSuccess() {
        // Success is posted as what = 0; cancel uses -2 and failure -3, so the receiving handler
        // tells the outcomes apart by these values.
        Message message = new Message();
        message.what = 0;
        if(handler == null){
            return;
        }
        handler.sendMessage(message );
    }

    @Override
    public void onWbShareCancel() {
        Message message = new Message();
        message.what = -2;
        if(handler == null){
            return;
        }
        handler.sendMessage(message);
    }

    @Override
    public void onWbShareFail() {
        Message message = new Message();
        message.what = -3;
        if(handler == null){
            return;
        }
        handler.sendMessage(message );
    }
}
