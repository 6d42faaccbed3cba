/*
 * Starts driving navigation to a coordinate by handing off to an installed map app. It checks two
 * map packages in a fixed order and builds the deep-link intent that the first installed one
 * accepts. If neither is installed, or building or launching the intent throws, it shows a toast
 * asking the user to install one.
 */
package com.quanonix.ticket.common.location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.util.AndroidUtil;

/**
 * 导航
 * 
 */
public class NavigationHelper {

    //用到时再实例化
    public static class NavigationHolder {
        /**
         * Built when the holder class is first initialised, which happens on the first getInstance
         * call. Class initialisation keeps this to a single instance.
         */
        public static NavigationHelper INSTANCE = new NavigationHelper();
    }

    public static NavigationHelper getInstance() {
        return NavigationHolder.INSTANCE;
    }

    private NavigationHelper() {
    }

    public void gotoNavigation(Context context, double dLocationLat, double dLocationLon, String des) {
        try {
            if (AndroidUtil.getInstance().isInstalled(context, "com.autonavi.minimap")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + context.getPackageName() + "&lat="
                        + dLocationLat + "&lon=" + dLocationLon + "&dev=0&style=2"));
                AndroidUtil.startActivityBySchemeUrl(intent, context);
            } else if (AndroidUtil.getInstance().isInstalled(context, "com.baidu.BaiduMap")) {
                Intent intent;
                // Only this branch uses des. Uri.encode escapes it so that characters in the name
                // cannot split the query; for example, A&B becomes A%26B.
                intent = Intent.parseUri("intent://map/direction?destination=latlng:" + dLocationLat + ","
                        + dLocationLon + "|name:" + Uri.encode(des) + "&mode=driving&src=sampleapp.#Intent;"
                        + "scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
                AndroidUtil.startActivityBySchemeUrl(intent, context);
            } else {
                AndroidUtil.getInstance().showToast(context, context.getString(R.string.install_gaode_baidu));
            }
        } catch (Exception e) {
            // Covers a malformed URI from parseUri as well as a failed launch, and shows the same
            // install hint as the no-app case.
            AndroidUtil.getInstance().showToast(context, context.getString(R.string.install_gaode_baidu));
        }
    }
}
