/*
 * Static key-value store over the private SharedPreferences file "xtop", holding session id, token
 * id, login info, app secret and time offset as strings. It also maps the default locale to a
 * language tag. init must run with a non-null context before any get, set or remove call, because
 * those all read the static preference field, which stays null until then.
 */
package com.prisaro.mcopsdk.xstate;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisaro.mcopsdk.common.util.McopSdkLog;

import java.util.Locale;

/**
 * SharedPreferences操作的帮助类.
 *
 */
public class XState {
    private static final String TAG = "mcopsdk.XState";
    private static SharedPreferences preference;

    public static final String SHARED_PREFERENCES_XTOP = "xtop";

    public static void init(Context context) {
        if (context == null) {
            McopSdkLog.e(TAG, "[init]init() error,context is null");
            return;
        }
        preference = context.getSharedPreferences(SHARED_PREFERENCES_XTOP, Context.MODE_PRIVATE);
    }

    public static void unInit() {
    }

    public static String getSessionId() {
        return getValue("sid");
    }

    public static String getTokenId() {
        return getValue("tid");
    }

    public static String getLoginInfo() {
        return getValue("LoginInfo");
    }

    public static String getAppSecretKey() {
        return getValue("appSecret");
    }

    public static void setAppSecretKey(String secretKey) {
        setValue("appSecret", secretKey);
    }

    public static String getTimeOffset() {
        return getValue("t_offset");
    }

    /**
     * zh with country cn or tw gives zh-cn or zh-tw, and any other zh country keeps plain "zh". en
     * is kept, and every other language falls back to zh-cn; for example fr_FR gives zh-cn and
     * zh_HK gives zh.
     */
    public static String getSysLanguage() {
        Locale l = Locale.getDefault();
        String language = l.getLanguage();
        // Lower-cased so that the usual upper-case country codes such as CN match the lower-case
        // comparisons.
        String country = l.getCountry().toLowerCase();
        if ("zh".equals(language)) {
            if ("cn".equals(country)) {
                language = "zh-cn";
            } else if ("tw".equals(country)) {
                language = "zh-tw";
            }
        } else if (!("en".equals(language))) {
            language = "zh-cn";
        }
        return language;
    }

    public static String getValue(String key) {
        // Returns null when the key was never stored.
        return preference.getString(key, null);
    }

    public static String removeKey(String key) {
        // commit writes synchronously and reports success, and that boolean is returned as the
        // text "true" or "false".
        return String.valueOf(preference.edit().remove(key).commit());
    }

    public static void setValue(String key, String value) {
        // Writes synchronously with commit, and the success flag is discarded.
        preference.edit().putString(key, value).commit();
    }

}
