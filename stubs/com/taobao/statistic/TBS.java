// Stand-in for the Taobao statistics SDK's TBS (not served by any registry here): takes the app's analytics calls and sends nothing anywhere.
package com.taobao.statistic;

import android.content.Context;

import java.util.Properties;

public class TBS {

    public static void setEnvironment(Context context) {
    }

    public static void setKey(String appKey, String appSecret) {
    }

    public static void setChannel(String channel) {
    }

    public static void setVersion(String version) {
    }

    public static void init() {
    }

    public static void updateUserAccount(String userId) {
    }

    public static void userRegister(String userId) {
    }

    public static class Page {

        public static void enterWithPageName(String pageName, String pageKey) {
        }

        public static void leave(String pageName) {
        }
    }

    public static class Adv {

        public static void ctrlClickedOnPage(String pageName, CT type, String key) {
        }
    }

    public static class Ext {

        public static void commitEvent(String pageName, Properties properties) {
        }
    }
}
