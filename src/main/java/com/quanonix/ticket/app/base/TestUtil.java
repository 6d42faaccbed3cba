package com.quanonix.ticket.app.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Debug server settings saved by ModifyURLActivity: gateway URL (u), channel code (c), security
 * app key (s), H5 base URL (h) and app version (b), plus the check that makes them apply. With the
 * check on, TicketApplication.changeDebugConfig puts every non-empty value over the settings of
 * ticket_config.properties at the next start.
 */
public class TestUtil {

    private static final String FILE_NAME = "ticket.debug.config";
    private static final String KEY_URL = "u";
    private static final String KEY_CHANNEL = "c";
    private static final String KEY_SECURITY = "s";
    private static final String KEY_H5 = "h";
    private static final String KEY_VERSION = "b";
    private static final String KEY_CHECK = "cu";

    private static final TestUtil INSTANCE = new TestUtil();

    private TestUtil() {
    }

    public static TestUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(TicketApplication app) {
        return app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getApiUrl(TicketApplication app) {
        return sp(app).getString(KEY_URL, "");
    }

    public String getChannelCode(TicketApplication app) {
        return sp(app).getString(KEY_CHANNEL, "");
    }

    public String getSecurityAppKey(TicketApplication app) {
        return sp(app).getString(KEY_SECURITY, "");
    }

    public String getH5BaseUrl(TicketApplication app) {
        return sp(app).getString(KEY_H5, "");
    }

    public String getAppVersion(TicketApplication app) {
        return sp(app).getString(KEY_VERSION, "");
    }

    /**
     * Whether the saved values are to be used.
     */
    public boolean getCheck(TicketApplication app) {
        return sp(app).getBoolean(KEY_CHECK, false);
    }

    public void save(TicketApplication app, String apiUrl, String channelCode, String securityAppKey, String h5BaseUrl, String appVersion) {
        sp(app).edit()
                .putString(KEY_URL, apiUrl)
                .putString(KEY_CHANNEL, channelCode)
                .putString(KEY_SECURITY, securityAppKey)
                .putString(KEY_H5, h5BaseUrl)
                .putString(KEY_VERSION, appVersion)
                .apply();
    }

    public void saveCheck(TicketApplication app, boolean check) {
        sp(app).edit().putBoolean(KEY_CHECK, check).apply();
    }

    /**
     * Presets shown in the list of ModifyURLActivity, each as {u, c, s, h, b}: the settings of
     * ticket_config.properties, so a tester can go back to them.
     */
    public HashMap<String, String[]> getMap() {
        HashMap<String, String[]> map = new HashMap<String, String[]>();
        TicketApplication app = (TicketApplication) TicketApplication.getInstance();
        if (app != null) {
            TicketConfig file = TicketConfig.fromFile(app);
            map.put("本机服务器", new String[]{
                    nonNull(file.getApiUrl()),
                    nonNull(file.getChannelCode()),
                    nonNull(file.getSecurityAppKey()),
                    nonNull(file.H5BaseURL),
                    nonNull(file.appVersion)});
        }
        return map;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
