// Stand-in for the Weex SDK's WXSDKEngine (not served by any registry here): takes the start-up config and the app's modules; without a JavaScript engine no page ever calls them.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.common.WXModule;

public class WXSDKEngine {

    public static void initialize(Application application, InitConfig initConfig) {
    }

    /** False for an empty name or no class. */
    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) {
        return moduleName != null && moduleName.length() > 0 && moduleClass != null;
    }
}
