/*
 * Lets the page inside a bridge WebView call into the app through two named JavaScript bridge
 * handlers. The page sends JSON, and its action code decides what happens. "GetDataFromApp" either
 * answers with the stored login data or starts a login and replies when the login ends.
 * "GoAppView" opens an app screen or closes the hosting activity. Both handlers use the WebView
 * helper and activity given to the constructor, and the login branch also notifies the optional
 * callback set through setCallBack. registerHandler must run after the helper exists, because a
 * null helper makes registration skip silently.
 */
package com.quanonix.ticket.app.presenter.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prisaro.mcopsdk.xstate.XState;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ActionParamsInt;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.app.ui.listener.ActivityGetDataCallBack;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.ticket.targets.SmartTargets;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class ActivityRegisterHandler {
    private static final String TAG=ActivityRegisterHandler.class.getSimpleName();
    private Activity activity;
    /**
     * Optional listener asked to show the login screen when a page requests login data and no
     * session exists; when it is null, the page still gets the failure reply.
     */
    private ActivityGetDataCallBack callBack;
    private SimpleBridgeWebViewUtil simpleBridgeWebViewUtil;

    /**
     * Either argument may be null: a null webViewUtil disables both registrations, while a null
     * activity disables only "GoAppView".
     */
    public ActivityRegisterHandler(Activity activity, SimpleBridgeWebViewUtil webViewUtil){
        this.activity=activity;
        this.simpleBridgeWebViewUtil=webViewUtil;
    }

    /**
     * Registers both handlers in one call; each can also be registered alone through its public
     * method.
     */
    public void registerHandler(){
        registerGetDataFromApp();
        registerGoAppView();
    }

    /**
     * Can be set after registration, because the handler reads the field when a message arrives
     * rather than when it is registered.
     */
    public void setCallBack(ActivityGetDataCallBack getDataCallBack){
        this.callBack=getDataCallBack;
    }

    /**
     * The reply sent through function is a JSON DataBaseVo whose code is ACTION_SUCCESS or
     * ACTION_FAILTURE; on success its data is the stored login info.
     */
    public void registerGetDataFromApp(){
        if(simpleBridgeWebViewUtil!=null){
            simpleBridgeWebViewUtil.getmWebView().registerHandler("GetDataFromApp", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Stays null if parsing or logging throws, and then the handler ends without
                    // sending any reply.
                    DataBaseVo<String> dataVo=null;
                    try{
                        // Parses into the raw DataBaseVo class, and only the action field of the
                        // message is read afterwards.
                        dataVo= GsonUtil.fromJson(data,new DataBaseVo().getClass());
                        FastSimpleLog.log(TAG,"GetDataFromApp-->data="+data+",dataVo="+dataVo.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(dataVo != null){
                        // Declared final so the login listener below can fill and serialize it
                        // after this handler method has returned.
                        final DataBaseVo<LoginMo> resultDataVo =new DataBaseVo<>();
                        switch (dataVo.getAction()){
                            case ActionParamsInt.ACTION_GET_LOGIN_DATA:
                                // An empty session id or an empty token counts as logged out; both
                                // must be non-empty for a success reply.
                                if(StringUtil.isEmpty(XState.getSessionId()) || StringUtil.isEmpty(XState.getTokenId())){
                                    if(callBack != null){
                                        callBack.goLoginView();
                                    }
                                    // The failure reply is sent immediately, without waiting for
                                    // the login screen opened through callBack.
                                    resultDataVo.setCode(ActionParamsInt.ACTION_FAILTURE);
                                }else{
                                    resultDataVo.setCode(ActionParamsInt.ACTION_SUCCESS);
                                    // The stored login info JSON is parsed into LoginMo, then
                                    // serialized again as part of the reply.
                                    String loginInfo=XState.getLoginInfo();
                                    LoginMo loginMo=GsonUtil.fromJson(loginInfo,LoginMo.class);
                                    resultDataVo.setData(loginMo);
                                }
                                FastSimpleLog.log(TAG,"GetDataFromApp:callback-->resultDataVo="+resultDataVo);
                                function.onCallBack(GsonUtil.toJson(resultDataVo));
                                break;
                            case ActionParamsInt.ACTION_GET_SID:
                                // Unlike the branch above, this always goes through LoginHelper,
                                // and the reply waits until one of the three listener methods
                                // fires, so the page's callback runs asynchronously.
                                LoginHelper.getInstance().login(true, new LoginResultListener() {
                                    @Override
                                    public void onLoginSuccess() {
                                        resultDataVo.setCode(ActionParamsInt.ACTION_SUCCESS);
                                        String loginInfo=XState.getLoginInfo();
                                        LoginMo loginMo=GsonUtil.fromJson(loginInfo,LoginMo.class);
                                        resultDataVo.setData(loginMo);
                                        FastSimpleLog.log(TAG,"GetDataFromApp:callback-->resultDataVo="+resultDataVo);
                                        function.onCallBack(GsonUtil.toJson(resultDataVo));
                                    }

                                    @Override
                                    public void onLoginFail() {
                                        // A failed login and a cancelled login give the same
                                        // ACTION_FAILTURE reply with no data, so the page cannot
                                        // tell them apart.
                                        resultDataVo.setCode(ActionParamsInt.ACTION_FAILTURE);
                                        FastSimpleLog.log(TAG,"GetDataFromApp:callback-->resultDataVo="+resultDataVo);
                                        function.onCallBack(GsonUtil.toJson(resultDataVo));
                                    }

                                    @Override
                                    public void onLoginCancel() {
                                        resultDataVo.setCode(ActionParamsInt.ACTION_FAILTURE);
                                        FastSimpleLog.log(TAG,"GetDataFromApp:callback-->resultDataVo="+resultDataVo);
                                        function.onCallBack(GsonUtil.toJson(resultDataVo));
                                    }
                                });
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * The message picks a screen to open or closes the activity; no branch sends a reply through
     * function.
     */
    public void registerGoAppView(){
        if(simpleBridgeWebViewUtil!=null && activity!=null){
            simpleBridgeWebViewUtil.getmWebView().registerHandler("GoAppView", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    DataBaseVo2 dataVo = null;
                    try{
                        dataVo=GsonUtil.fromJson(data,DataBaseVo2.class);
                        FastSimpleLog.log(TAG,"GoAppView-->data="+data+","+dataVo.toString());
                    }catch (Exception e){
                        // Unlike GetDataFromApp, a parse error here is shown to the user as a
                        // toast containing the raw payload.
                        AndroidUtil.getInstance().showToast(activity,"JSON数据结构错误："+data);
                        e.printStackTrace();
                    }
                    if(dataVo!=null){
                        Intent intent;
                        // The good-list and select-film actions read fields from data, so a
                        // message without data is dropped before the switch; the coupon and close
                        // actions need no data.
                        if((dataVo.getAction()==ActionParamsInt.ACTION_GO_VIEW_GOOD_LIST || dataVo.getAction()==ActionParamsInt.ACTION_GO_VIEW_SELECT_FILM) && dataVo.getData()==null) return;
                        switch (dataVo.getAction()){
                            case ActionParamsInt.ACTION_GO_VIEW_GOOD_LIST:
                                // Only the cinema link id from the page is copied; every other
                                // CinemaMo field keeps its default before being wrapped in a
                                // CinemaVo.
                                CinemaMo cinemaMo =new CinemaMo();
                                cinemaMo.cinemaLinkId =dataVo.getData().getCinemaLinkId();
                                FastSimpleLog.log(TAG,"GoAppView-->goto NewGoodListActivity,getCinemaLinkId()="+dataVo.getData().getCinemaLinkId());
                                SmartTargets.toNewGoodListActivityATarget().params(GoodListRequestIBuilder.newBuilder().selectCinema(new CinemaVo(cinemaMo))).go(activity);
                                break;
                            case ActionParamsInt.ACTION_GO_VIEW_SELECT_FILM:
                                // The extras are built by hand: filmId and activityId come from
                                // the page, while the cinema comes from the stored current cinema,
                                // which can be null.
                                intent=new Intent();
                                Bundle bundle=new Bundle();
                                bundle.putString("filmId",dataVo.getData().getFilmId());
                                bundle.putString("activityId",dataVo.getData().getActivityId());
                                CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
                                bundle.putSerializable("selectCinema",cvo);

                                intent.putExtras(bundle);
                                FastSimpleLog.log(TAG,"GoAppView-->goto SelectFilmShowActivity,getFilmId()="+dataVo.getData().getFilmId());

                                // The prepared intent and its extras are passed through
                                // replaceIntent before navigating from activity.
                                SmartTargets.toSelectFilmShowActivityATarget().replaceIntent(intent).go(activity);
                                break;
                            case ActionParamsInt.ACTION_GO_VIEW_MINE_COUPONS:
                                FastSimpleLog.log(TAG,"GoAppView-->goto MineCouponsActivity");
                                SmartTargets.toMineCouponsActivityATarget().go(activity);
                                break;
                            case ActionParamsInt.ACTION_CLOSE_WEBVIEW:
                                FastSimpleLog.log(TAG,"GoAppView-->Close WebView");
                                // Prevents a second finish call when the activity is already
                                // finishing, for example after two close messages.
                                if(activity!=null && !activity.isFinishing()){
                                    activity.finish();
                                }
                                break;
                        }
                    }
                }
            });
        }
    }

}
