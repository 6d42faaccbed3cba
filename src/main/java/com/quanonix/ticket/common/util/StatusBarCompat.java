package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a screen draw under a transparent status bar (Android 4.4 and later) and makes its header
 * tall enough to sit below the bar.
 */
public final class StatusBarCompat {

    private StatusBarCompat() {
    }

    /**
     * Whether transparent() has an effect on this device.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Makes the status bar transparent with the content laid out beneath it.
     */
    public static void transparent(Activity activity) {
        if (!isSupported()) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Height of the status bar in pixels, 0 when unknown.
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Gives a header that sits under the transparent status bar the height of heightId plus the
     * status bar, and moves its content down by the bar. Without a transparent bar the header gets
     * the height of heightId only. heightId 0 falls back to defaultHeightId.
     */
    public static void setHeightAndPadding(Activity activity, View headerView, int heightId, int defaultHeightId) {
        if (activity == null || headerView == null) {
            return;
        }
        Resources res = activity.getResources();
        int id = heightId != 0 ? heightId : defaultHeightId;
        int height = id != 0 ? res.getDimensionPixelSize(id) : 0;
        int statusBar = isSupported() ? getStatusBarHeight(activity) : 0;
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        if (params != null && height > 0) {
            params.height = height + statusBar;
            headerView.setLayoutParams(params);
        }
        headerView.setPadding(headerView.getPaddingLeft(), statusBar,
                headerView.getPaddingRight(), headerView.getPaddingBottom());
    }
}
