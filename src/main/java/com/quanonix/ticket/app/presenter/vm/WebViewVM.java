/*
 * Hosts a bridged web page and answers its share requests. loadUrl does nothing until setmWebView
 * supplies the web view, which registers the activity bridge handlers, a shareInformation handler
 * and a client that shows a loading dialog for each page. A share request stores the page's share
 * data and its bridge callback, and the reply is sent later from onActivityResult, from the share
 * dialog's close, or from the handler registered with the application. Login results either reload
 * the page or close the screen.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ActionParamsInt;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.handler.ActivityRegisterHandler;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.app.presenter.vModel.DataFromH5Vo;
import com.quanonix.ticket.app.ui.listener.ActivityGetDataCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.listener.LoadBitmapCallback;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.social.ShareUtil;
import com.quanonix.ticket.common.social.SingleFileShareIBuilder;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.dialog.SelectShareCallback;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;
import com.quanonix.webview.bridgewebview.OnLoadingCallBack;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

import java.util.List;

public class WebViewVM extends BaseVMModel {

    /**
     * Null until setmWebView is called; loadUrl and clickBack skip their work while it is null.
     */
    private SimpleBridgeWebViewUtil simpleBridgeWebViewUtil;

    public CommonHeaderView headerVm;
    /**
     * Share picture, starting as the app icon and replaced by the page's image once that image
     * loads.
     */
    private Bitmap shareImageBitmap;

    /**
     * Share data from the last shareInformation request, which ensure and the share dialog read.
     */
    private DataFromH5Vo dataFromH5Vo;

    private WbShareHandler wbShareHandler;
    //H5接口注册回调
    private CallBackFunction shareCallBackFunction;
    //H5接口回调内容
    private DataBaseVo<LoginMo> resultDataVo = new DataBaseVo<>();

    private ActivityRegisterHandler registerHandler;

    /**
     * Registering this object's handler with the application lets share results posted there reach
     * this screen. The header starts with a share button on the right that is hidden.
     */
    public WebViewVM() {
        TicketApplication.getInstance().setHandler(handler);

        headerVm = new CommonHeaderView(View.VISIBLE,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                TicketApplication.getStr(R.string.share),
                TicketApplication.getStr(R.string.app_name));
        shareImageBitmap = ImageUtil.getBitmap("", R.mipmap.app_icon);//默认分享的图片
    }

    public void updateTitle(String title) {
        headerVm.setTitle(title);
    }

    /**
     * Both steps need the web view, so they run here rather than in the constructor; the bridge
     * handlers are registered before the client is set.
     */
    public void setmWebView(SimpleBridgeWebViewUtil simpleBridgeWebViewUtil) {
        this.simpleBridgeWebViewUtil = simpleBridgeWebViewUtil;
        registerHandler();//注册js接口

        registerHWebViewClinet();//注册监听
    }

    public void loadUrl(String url) {
        if (simpleBridgeWebViewUtil != null) {
            simpleBridgeWebViewUtil.loadUrl(url);
        }
    }

    /**
     * Each page load shows a non-cancelable loading dialog until the page finishes, and pages
     * whose URL contains /activity/index hide the share button.
     */
    public void registerHWebViewClinet() {
        CustomBridgeWebViewClient customBridgeWebViewClient = new CustomBridgeWebViewClient(simpleBridgeWebViewUtil.getmWebView());
        customBridgeWebViewClient.setOnLoadingCallBack(new OnLoadingCallBack() {
            @Override
            public void loading(String s) {
                DialogManager.getInstance()
                        .showLoadingDialog(activity, "", false, false);
            }

            @Override
            public void loadFinish(String s) {
                DialogManager.getInstance().cancellLoadingDialog();
                if(s.contains("/activity/index") && headerVm != null){
                    headerVm.setRightVisibility(View.GONE);
                }
            }
        });
        simpleBridgeWebViewUtil.setWebViewClient(customBridgeWebViewClient);
    }

    /**
     * ActivityRegisterHandler adds its own bridge handlers and asks for login through goLoginView,
     * and the login result comes back in onActivityResult.
     */
    private void registerHandler() {
        if (simpleBridgeWebViewUtil != null) {
            registerHandler = new ActivityRegisterHandler(activity, simpleBridgeWebViewUtil);
            registerHandler.registerHandler();
            registerHandler.setCallBack(new ActivityGetDataCallBack() {

                @Override
                public void goLoginView() {
                    LoginHelper.getInstance().showLoginView(activity);
                }
            });

            //通用分享
            simpleBridgeWebViewUtil.getmWebView().registerHandler("shareInformation", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // A new resultDataVo replaces the previous one, so any reply still pending
                    // reports this request's action and code.
                    DataBaseVo2 dataBaseVo = null;
                    resultDataVo = new DataBaseVo<>();

                    try {
                        dataBaseVo = GsonUtil.fromJson(data, DataBaseVo2.class);
                        FastSimpleLog.log("WebViewVM", "shareInformation-->data=" + data + "," + dataBaseVo.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unparseable data, or data without its share part, returns without calling
                    // the bridge function, so the page gets no reply.
                    if (dataBaseVo == null || dataBaseVo.getData() == null) {
                        return;
                    }
                    dataFromH5Vo = dataBaseVo.getData();

                    // The share button is shown only when the page supplies a URL to share.
                    if (!StringUtil.isEmpty(dataFromH5Vo.getUrl())) {
                        headerVm.setRightVisibility(View.VISIBLE);
                    } else {
                        headerVm.setRightVisibility(View.GONE);
                    }

                    resultDataVo.setAction(dataBaseVo.getAction());
                    // The share action opens the dialog at once, while the save action only stores
                    // the callback; both preset the code to success. The stored function is
                    // answered later by onActivityResult, the dialog's close or the handler, and
                    // other actions store nothing and get no reply.
                    switch (dataBaseVo.getAction()) {
                        case ActionParamsInt.ACTION_SHARE_INFORMATION:
                            ensure();
                            resultDataVo.setCode(ActionParamsInt.ACTION_SUCCESS);
                            shareCallBackFunction = function;
                            break;
                        case ActionParamsInt.ACTION_SAVE_INFORMATION:
                            resultDataVo.setCode(ActionParamsInt.ACTION_SUCCESS);
                            shareCallBackFunction = function;
                            break;
                        default:
                            break;
                    }
                }
            });

        }


    }

    /**
     * A share result sends the preset code to the page and clears the callback so the page is
     * answered once. A login result closes the screen if the session is still invalid, else
     * reloads the page so it picks up the new session.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareCallBackFunction != null && requestCode == ShareUtil.REQUEST_CODE_FOR_SHARE) {
            shareCallBackFunction.onCallBack(GsonUtil.toJson(resultDataVo));
            shareCallBackFunction = null;
        } else if (requestCode == LoginHelper.LOGIN_REQUEST_CODE) {
            //登录成功回调
            if (!LoginHelper.getInstance().checkSessionValid()) {
                activity.finish();
            } else {
                simpleBridgeWebViewUtil.getmWebView().reload();
            }
        }
    }

    /**
     * Back navigates the web history first and finishes the activity only when there is no history
     * left.
     */
    @Override
    public void clickBack() {
        if(simpleBridgeWebViewUtil != null){
            if(simpleBridgeWebViewUtil.getmWebView().canGoBack()) {
                simpleBridgeWebViewUtil.getmWebView().goBack();
            }else if(activity != null){
                this.activity.finish();
            }
        }
    }

    /**
     * Reads the share data stored by the last shareInformation request and does nothing when the
     * page gave no URL. With an image URL, a cancelable loading dialog covers the download and the
     * dialog opens afterwards, keeping the previous picture if the bitmap comes back null.
     */
    @Override
    public void ensure() {
        if (!StringUtil.isEmpty(dataFromH5Vo.getUrl())) {
            if (!StringUtil.isEmpty(dataFromH5Vo.getImageUrl())) {
                DialogManager.getInstance()
                        .showLoadingDialog(activity, "", false, true);
                ImageUtil.loadUrlBitmap(dataFromH5Vo.getImageUrl(), new LoadBitmapCallback() {
                    @Override
                    public void onLoadBack(List<Bitmap> list) {

                    }

                    @Override
                    public void onLoadBack(Bitmap bitmap) {
                        DialogManager.getInstance().cancellLoadingDialog();
                        if (bitmap != null) {
                            shareImageBitmap = bitmap;
                        }
                        showSelectShareDialog();
                    }
                });

            } else {
                showSelectShareDialog();
            }
        }
    }

    /**
     * Weibo is offered according to the app config, while the other-app choice shares the URL as
     * plain text.
     */
    public void showSelectShareDialog() {
        DialogManager.getInstance().showSelectShareDialog(activity,
                dataFromH5Vo.getUrl(),
                dataFromH5Vo.getTitle(),
                "", shareImageBitmap, TicketConstant.config.canShareToWeiBo(),
                new SelectShareCallback() {
                    @Override
                    public void clickWeiBo() {

                        ShareUtil.shareToWeiBo(wbShareHandler,
                                dataFromH5Vo.getUrl(),
                                dataFromH5Vo.getTitle(), "", shareImageBitmap);
                    }

                    @Override
                    public void clickOther() {

                        ShareUtil.share(SingleFileShareIBuilder.newBuilder()
                                        .text(dataFromH5Vo.getUrl())
                                        .htmlText(dataFromH5Vo.getUrl())
                                        .title(dataFromH5Vo.getTitle()).getSmart(),
                                dataFromH5Vo.getTitle(),
                                "text/*", activity);
                    }

                    // Closing the dialog reports failure to a waiting page and clears the
                    // callback.
                    @Override
                    public void close() {
                        AndroidUtil.getInstance().showToast("取消分享");
                        if (shareCallBackFunction != null && resultDataVo != null) {
                            resultDataVo.setCode(ActionParamsInt.ACTION_FAILTURE);
                            shareCallBackFunction.onCallBack(GsonUtil.toJson(resultDataVo));
                            shareCallBackFunction = null;
                        }
                    }

                });
    }

    /**
     * Handles share result codes posted through the application: 0 reports success, while -2 and
     * every other code report failure. Each branch clears the callback after replying, so the page
     * is answered at most once, and a toast then shows the matching message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int stringRes;

            switch (msg.what) {
                case -2:
                    stringRes = R.string.errcode_cancel;
                    if (shareCallBackFunction != null && resultDataVo != null) {
                        resultDataVo.setCode(ActionParamsInt.ACTION_FAILTURE);
                        shareCallBackFunction.onCallBack(GsonUtil.toJson(resultDataVo));
                        shareCallBackFunction = null;
                    }
                    break;
                case 0:
                    stringRes = R.string.errcode_success;
                    if (shareCallBackFunction != null && resultDataVo != null) {
                        resultDataVo.setCode(ActionParamsInt.ACTION_SUCCESS);
                        shareCallBackFunction.onCallBack(GsonUtil.toJson(resultDataVo));
                        shareCallBackFunction = null;
                    }
                    break;

                default:
                    stringRes = R.string.errcode_fial;
                    if (shareCallBackFunction != null && resultDataVo != null) {
                        resultDataVo.setCode(ActionParamsInt.ACTION_FAILTURE);
                        shareCallBackFunction.onCallBack(GsonUtil.toJson(resultDataVo));
                        shareCallBackFunction = null;
                    }
                    break;
            }
            FastSimpleLog.log("WebViewVM", "shareInformation-->callback=" + resultDataVo.toString());

            AndroidUtil.getInstance().showToast(activity, TicketApplication.getStr(stringRes));


        }
    };

    /**
     * Stored for clickWeiBo, which passes it to ShareUtil.shareToWeiBo.
     */
    public void setWbShareHandler(WbShareHandler wbShareHandler) {
        this.wbShareHandler = wbShareHandler;


    }
}
