/*
 * A TextView that switches to an icon typeface loaded once from the app assets. It keeps the
 * default typeface when loading throws.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示图标字体的TextView，字形来自 iconf_* 字符串，字体为 assets/iconfont.ttf
 */
public class IconfontTextView extends TextView {

    public static final String ICONFONT_PATH = "iconfont.ttf";

    /**
     * One typeface shared by every instance after the first successful load. loadFailed stops
     * further attempts after an exception.
     */
    private static Typeface iconfont;
    private static boolean loadFailed = false;

    public IconfontTextView(Context context) {
        super(context);
        init(context);
    }

    public IconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconfontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = getIconfont(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * 字体只加载一次；assets中没有字体时返回null，保持默认字体
     */
    public static synchronized Typeface getIconfont(Context context) {
        // A null context just returns whatever is cached. The application context's assets are
        // preferred. The method is synchronized, so concurrent first calls still load the font
        // only once.
        if (iconfont == null && !loadFailed && context != null) {
            try {
                iconfont = Typeface.createFromAsset(context.getApplicationContext() != null
                        ? context.getApplicationContext().getAssets() : context.getAssets(), ICONFONT_PATH);
            } catch (Exception e) {
                loadFailed = true;
            }
        }
        return iconfont;
    }
}
