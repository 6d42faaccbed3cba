/*
 * Drives a tab that shows an activity page in a bridge-enabled web view tied to the cinema saved
 * in preferences. setmWebView must come first: it registers the bridge handlers and a client whose
 * page-finished hook keeps isFristPage in step with the loaded URL. Choosing the tab or returning
 * from the cinema picker runs chooseCinema, which reloads the page for a new cinema or reopens the
 * picker when the city changed. A share request from the page is answered later, from
 * onActivityResult, through a stored callback.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ActionParamsInt;
import com.quanonix.ticket.app.presenter.handler.ActivityRegisterHandler;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.listener.ActivityGetDataCallBack;
import com.quanonix.ticket.app.ui.util.H5UrlUtil;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.social.ShareUtil;
import com.quanonix.ticket.common.social.SingleFileShareIBuilder;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class ActivityFragmentVM extends BaseVMModel {
    private static final String TAG = ActivityFragmentVM.class.getSimpleName();

    private Context mContext;
    /**
     * Set true in onTabChoosed and never reset in this class; it gates whether a login request
     * from the page shows the login view.
     */
    private boolean isCurrentTag;

    /**
     * Request code for the cinema picker, matched in onActivityResult.
     */
    public static final int REQ_CODE_CHOOSE_CINEMA = 1001;
    private SimpleBridgeWebViewUtil simpleBridgeWebViewUtil;
    public ObservableField<String> cinemaName = new ObservableField<>();
    /**
     * Link id of the cinema the page was last loaded for; it starts empty, so any saved cinema
     * triggers the first reload.
     */
    private String cinemaLinkId = "";
    /**
     * City code recorded at the last reload or picker return; chooseCinema compares it with the
     * saved city code.
     */
    private String curCityCode = "";
    /**
     * Bound flag telling whether the web view is on the activity entry page; page loads and back
     * navigation update it.
     */
    public ObservableBoolean isFristPage = new ObservableBoolean(true);
    private String activityPageUrl = "";
    /**
     * Reply returned to the page after a share; it is recreated on each shareInformation call and
     * gets a success code only for the share action.
     */
    private DataBaseVo<LoginMo> resultDataVo = new DataBaseVo<>();
    /**
     * Held from a share call until onActivityResult sees the share request code, then invoked once
     * and cleared.
     */
    private CallBackFunction shareCallBackFunction;
    private ActivityRegisterHandler registerHandler;

    public ActivityFragmentVM(Activity activity) {
        super(activity);
        this.mContext = TicketApplication.getInstance().getBaseContext();
        isCurrentTag = false;
    }


    public void onInitUrl(){
        // Passing false means initH5Url never opens the picker here.
        activityPageUrl = initH5Url(false);
        FastSimpleLog.log(TAG,"onInitUrl-->activityPageUrl=" + activityPageUrl);
        if(!StringUtil.isEmpty(activityPageUrl)){
            isFristPage.set(true);
            loadUrl(activityPageUrl);
        }
    }


    public void onTabChoosed(){
        // Marks the tab active before syncing, so login requests raised by the reloaded page can
        // show the login view.
        isCurrentTag = true;
        chooseCinema();
        checkLogout();
    }

    public void checkLogout(){
        // A pending logout reloads the page from scratch. Cache and history are cleared first so
        // no earlier session content is shown, and the flag is reset afterwards so this runs once
        // per logout. It needs setmWebView to have been called, since the helper is dereferenced
        // without a check.
        boolean isLogout = AppPrefsSPBuilder.isLogout();
        if(isLogout){
            simpleBridgeWebViewUtil.getmWebView().clearCache(true);
            simpleBridgeWebViewUtil.getmWebView().clearHistory();
            onInitUrl();
            AppPrefsSPBuilder.isLogout(false);
        }
    }


    public void setmWebView(SimpleBridgeWebViewUtil simpleBridgeWebViewUtil) {
        this.simpleBridgeWebViewUtil = simpleBridgeWebViewUtil;
        // Handlers are registered before the web view client is replaced, both on the newly
        // supplied helper.
        registerHandler();
        registerHWebViewClinet();
    }

    public void loadUrl(String url){
        if(simpleBridgeWebViewUtil != null){
            simpleBridgeWebViewUtil.loadUrl(url);
        }
    }

    public void registerHWebViewClinet(){

        // Each finished load sets isFristPage from whether the URL matches the activity entry URL,
        // so in-page navigation moves the flag either way.
        simpleBridgeWebViewUtil.setWebViewClient(new CustomBridgeWebViewClient(simpleBridgeWebViewUtil.getmWebView()){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(H5UrlUtil.isActivityFristUrl(url)){
                    isFristPage.set(true);
                }else{
                    isFristPage.set(false);
                }
            }
        });
    }

    private void registerHandler(){

        if(simpleBridgeWebViewUtil != null){

            // The delegate registers its own bridge handlers. Its callback asks for login only
            // while this tab is active, so a background tab does not pop up the login view.
            registerHandler = new ActivityRegisterHandler(activity,simpleBridgeWebViewUtil);
            registerHandler.registerHandler();
            registerHandler.setCallBack(new ActivityGetDataCallBack() {

                @Override
                public void goLoginView() {
                    XLog.i(TAG,"isCurrentTag=" + isCurrentTag);
                    if(isCurrentTag){
                        LoginHelper.getInstance().showLoginView();
                    }
                }
            });
            /**
             * 分享信息
             */
            simpleBridgeWebViewUtil.getmWebView().registerHandler("shareInformation", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    DataBaseVo2 dataVo = null;
                    // Reset on every call, so a failed parse or an unknown action leaves no code
                    // set. The callback is stored only for the share action, so other actions get
                    // no reply.
                    resultDataVo = new DataBaseVo<>();
                    try {
                        // On a parse failure the raw payload is shown in a toast and dataVo stays
                        // null, which skips the switch.
                        dataVo = GsonUtil.fromJson(data, DataBaseVo2.class);
                        XLog.d(TAG, "shareInformation-->data=" + data + "," + dataVo.toString());
                    } catch (Exception jSonE) {
                        AndroidUtil.getInstance().showToast(activity, "JSON数据结构错误：" + data);
                        jSonE.printStackTrace();
                    }
                    if (dataVo != null) {
                        switch (dataVo.getAction()) {
                            case ActionParamsInt.ACTION_SHARE_INFORMATION:
                                String title = dataVo.getData().getTitle();
                                String url = dataVo.getData().getUrl();
                                // The page-supplied URL is shared as both plain and HTML text
                                // under the page's title. The reply waits until the share activity
                                // returns.
                                ShareUtil.share(
                                        SingleFileShareIBuilder
                                                .newBuilder()
                                                .text(url)
                                                .htmlText(url)
                                                .title(title)
                                                .getSmart(),
                                        title,
                                        "text/*",
                                        activity
                                );
                                resultDataVo.setCode(ActionParamsInt.ACTION_SUCCESS);
                                shareCallBackFunction = function;
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
    }


    public void selectCinema() {
        Intent intent = new Intent(activity, NewSelectCinemaActivity.class);
        // The result returns under REQ_CODE_CHOOSE_CINEMA and is handled in onActivityResult.
        activity.startActivityForResult(intent, REQ_CODE_CHOOSE_CINEMA);
    }

    @Override
    public void clickBack() {
        if(simpleBridgeWebViewUtil != null){
            // Back first walks the web view history; on the first history entry it only sets
            // isFristPage to true.
            if(simpleBridgeWebViewUtil.getmWebView().canGoBack()){
                simpleBridgeWebViewUtil.getmWebView().goBack();
            }else{
                isFristPage.set(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_CHOOSE_CINEMA && resultCode == Activity.RESULT_OK) {
            // curCityCode is updated before chooseCinema so the unchanged-cinema branch does not
            // reopen the picker right after a pick. A cinema with a new link id still reloads the
            // page.
            curCityCode = AppPrefsSPBuilder.selectCityCode();
            chooseCinema();
        }
        //分享成功之后回调
        if(shareCallBackFunction != null && requestCode == ShareUtil.REQUEST_CODE_FOR_SHARE ){
            // Runs for any result of the share request, including a cancel, and sends the code set
            // when the share started.
            shareCallBackFunction.onCallBack(GsonUtil.toJson(resultDataVo));
            shareCallBackFunction = null;
        }
    }

    /**
     * With no saved cinema, the picker opens. A different link id is remembered and the page
     * reloaded. For the same cinema, the picker opens only if the city changed since the last
     * pick or reload. Because cinemaLinkId starts empty, the first call with a saved cinema always reloads.
     */
    public void chooseCinema() {
        CinemaVo cinema = AppPrefsSPBuilder.currentCinema();
        String cityCode = AppPrefsSPBuilder.selectCityCode();
        if (cinema == null) {
            selectCinema();
        } else if (!cinema.getCinemaLinkId().equals(cinemaLinkId)) {
            cinemaLinkId = cinema.getCinemaLinkId();
            curCityCode = cityCode;
            onInitUrl();
        } else {
            if(!curCityCode.equals(cityCode)){
                selectCinema();
            }
        }
    }

    public String initH5Url(boolean isNeedToSelectCinema){
        // Cleared here; the caller stores the returned string back into this field.
        activityPageUrl = "";
        StringBuilder builder = new StringBuilder();
        builder.append(H5UrlUtil.getActivityPageH5Url());
        //先去找影院名称
        CinemaVo cinema = AppPrefsSPBuilder.currentCinema();
        if (cinema != null) {
            // Side effect: the bound header name follows the saved cinema, or the fav_activity
            // string when none is saved.
            cinemaName.set(cinema.getName());
        } else {
            cinemaName.set(TicketApplication.getStr(R.string.fav_activity));
        }

        //data中找影院id
        String data = H5UrlUtil.initUrlData("");
        // Only a caller passing true gets the picker and an empty result when H5UrlUtil returns no
        // data.
        if(data == null && isNeedToSelectCinema){
            //用户没影院去选择影院
            selectCinema();
            return "";
        }
        builder.append("&data="+data);
        return builder.toString();
    }



}
