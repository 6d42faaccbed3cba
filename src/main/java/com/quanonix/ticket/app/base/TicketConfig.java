package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.common.base.TicketBaseConfig;
import com.quanonix.ticket.common.log.XLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * The app's settings, read once from assets/ticket_config.properties. There is one instance per
 * process, so a debug override made in TicketApplication.changeDebugConfig is what every reader
 * sees.
 */
public class TicketConfig extends TicketBaseConfig {

    public static final String CONFIG_FILE = "ticket_config.properties";

    private static TicketConfig sInstance;

    /**
     * Base address of the H5 pages (activity, level and agreement pages).
     */
    public String H5BaseURL;
    /**
     * "Y" shows the guide pages on the first start.
     */
    public String needAppGuide;
    /**
     * "Y" offers the gallery mode of the film list.
     */
    public String needOpenFilmGalleryMode;
    /**
     * "Y" offers the nine-grid mode of the film list.
     */
    public String needOpenFilmNineRGMode;
    /**
     * Number of guide layouts, guide_page_1 to guide_page_N.
     */
    public int guidePageCount;

    private TicketConfig() {
    }

    public static synchronized TicketConfig getInstance(Context context) {
        if (sInstance == null) {
            sInstance = fromFile(context);
        }
        return sInstance;
    }

    /**
     * Reads the file again and makes that the instance; the application calls it once when it
     * starts, before any debug override.
     */
    static synchronized TicketConfig reload(Context context) {
        sInstance = fromFile(context);
        return sInstance;
    }

    /**
     * A fresh copy of the file's settings, without any debug override.
     */
    public static TicketConfig fromFile(Context context) {
        TicketConfig config = new TicketConfig();
        config.load(context.getApplicationContext());
        return config;
    }

    private void load(Context context) {
        Properties p = new Properties();
        InputStream in = null;
        try {
            in = context.getAssets().open(CONFIG_FILE);
            Reader reader = new InputStreamReader(in, "UTF-8");
            p.load(reader);
        } catch (IOException e) {
            XLog.e("TicketConfig", "cannot read " + CONFIG_FILE, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing to do
                }
            }
        }
        apiUrl = value(p, "apiUrl");
        channelCode = value(p, "channelCode");
        securityAppKey = value(p, "securityAppKey");
        appVersion = value(p, "appVersion");
        H5BaseURL = value(p, "H5BaseURL");
        needAppGuide = value(p, "needAppGuide");
        needOpenFilmGalleryMode = value(p, "needOpenFilmGalleryMode");
        needOpenFilmNineRGMode = value(p, "needOpenFilmNineRGMode");
        try {
            guidePageCount = Integer.parseInt(p.getProperty("guidePageCount", "0").trim());
        } catch (NumberFormatException e) {
            guidePageCount = 0;
        }
    }

    /**
     * The trimmed value, or null when the key is missing or empty.
     */
    private static String value(Properties p, String key) {
        String v = p.getProperty(key);
        if (v == null) {
            return null;
        }
        v = v.trim();
        return v.length() == 0 ? null : v;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getSecurityAppKey() {
        return securityAppKey;
    }

    void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    void setSecurityAppKey(String securityAppKey) {
        this.securityAppKey = securityAppKey;
    }
}
