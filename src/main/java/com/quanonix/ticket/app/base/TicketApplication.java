package com.quanonix.ticket.app.base;

import android.content.Context;
import android.content.Intent;

import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.quanonix.ticket.app.presenter.weex.CardCouponListModule;
import com.quanonix.ticket.app.presenter.weex.CardDetailModule;
import com.quanonix.ticket.app.presenter.weex.SettingModule;
import com.quanonix.ticket.app.presenter.weex.WxImageAdapter;
import com.quanonix.ticket.app.presenter.weex.YKSEWeexConfig;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.biz.common.ApiConstant;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.base.TicketBaseConfig;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.Map;

/**
 * The app's Application. It hands its settings (assets/ticket_config.properties, see TicketConfig)
 * to the base class before the base onCreate, which sets up the gateway, push, updates and the
 * foreground tracking in the main process. In that process it then starts what the screens rely
 * on: the application life listener (pick-up code reminder), the push notification click handler
 * and, in a Weex flavour, the Weex modules.
 */
public class TicketApplication extends TicketBaseApplication<Skin> {

    private static final String TAG = "TicketApplication";

    /**
     * Set for this process once the user declines the "want to see" reminder for good; starts from
     * the saved choice.
     */
    public static boolean neverShowWantToRemind;

    private TicketConfig config;

    @Override
    public void onCreate() {
        config = TicketConfig.reload(this);
        setInstance(this, config);
        // The request classes read their API names from the shared ApiConstant.
        ApiConstant.setInstance(new ApiConstant());
        AppPrefsSPBuilder.setApp(this);
        neverShowWantToRemind = AppPrefsSPBuilder.neverShowWantToRemind();
        super.onCreate();
    }

    /**
     * Runs once, in the main process (from onCreate, or from the first screen when onCreate could
     * not tell the process): the base set-up, then what the screens rely on.
     */
    @Override
    protected void initMain() {
        try {
            super.initMain();
        } finally {
            startMainProcess();
        }
    }

    private void startMainProcess() {
        try {
            new ApplicationLifeListener(this).registerActivityLife();
        } catch (Exception e) {
            XLog.e(TAG, e);
        }
        try {
            PushManager.getInstance().setNotificationClickHandler(this, new NotificationClickHandler());
        } catch (Exception e) {
            XLog.e(TAG, e);
        }
        if (TicketConstant.config.useWeex()) {
            try {
                initWeex();
            } catch (Exception e) {
                XLog.e(TAG, e);
            }
        }
    }

    /**
     * Starts the Weex engine with the app's image loader and registers the modules the Weex pages
     * call.
     */
    private void initWeex() throws Exception {
        WXSDKEngine.initialize(this, new InitConfig.Builder().setImgAdapter(new WxImageAdapter()).build());
        WXSDKEngine.registerModule("ykseConfig", YKSEWeexConfig.class);
        WXSDKEngine.registerModule("setting", SettingModule.class);
        WXSDKEngine.registerModule("cardDetail", CardDetailModule.class);
        WXSDKEngine.registerModule("cardCouponList", CardCouponListModule.class);
    }

    /**
     * With the check of the debug screen (ModifyURLActivity) on, its saved values replace the
     * settings of the file. Empty values keep the file's setting.
     */
    @Override
    public void changeDebugConfig(TicketBaseConfig baseConfig) {
        if (!(baseConfig instanceof TicketConfig)) {
            return;
        }
        TicketConfig ticketConfig = (TicketConfig) baseConfig;
        TestUtil testUtil = TestUtil.getInstance();
        if (!testUtil.getCheck(this)) {
            return;
        }
        String apiUrl = testUtil.getApiUrl(this);
        String channelCode = testUtil.getChannelCode(this);
        String securityAppKey = testUtil.getSecurityAppKey(this);
        String h5BaseUrl = testUtil.getH5BaseUrl(this);
        String appVersion = testUtil.getAppVersion(this);
        if (!StringUtil.isBlank(apiUrl)) {
            ticketConfig.setApiUrl(apiUrl.trim());
        }
        if (!StringUtil.isBlank(channelCode)) {
            ticketConfig.setChannelCode(channelCode.trim());
        }
        if (!StringUtil.isBlank(securityAppKey)) {
            ticketConfig.setSecurityAppKey(securityAppKey.trim());
        }
        if (!StringUtil.isBlank(h5BaseUrl)) {
            ticketConfig.H5BaseURL = h5BaseUrl.trim();
        }
        if (!StringUtil.isBlank(appVersion)) {
            ticketConfig.appVersion = appVersion.trim();
        }
    }

    /**
     * A tapped notification opens the main screen with the push extras; NewMainActivity reads
     * pushType (2, 3, 4: my orders; 5: the second tab) and passes the order extras on.
     */
    static class NotificationClickHandler extends UmengNotificationClickHandler {
        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            Intent intent = new Intent(context, NewMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Map<String, String> extra = msg == null ? null : msg.extra;
            if (extra != null) {
                for (Map.Entry<String, String> entry : extra.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            context.startActivity(intent);
        }
    }
}
