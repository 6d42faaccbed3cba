/*
 * Builds a two-color selector skin module, pairing key 0 with the skin map's skinThemeColor and
 * key 1 with the app's main_text color resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * <p>
 * 修改控件字体颜色
 * </p>
 */
public final class SkinBtnDateSelectorModule extends SkinBaseModule {

    public SkinBtnDateSelectorModule(Context context,
                                     HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,};
        colors = new int[2];

        // Unboxed into an int slot, so a skin map lacking skinThemeColor makes this constructor
        // throw.
        colors[0] = skin.get("skinThemeColor");

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("main_text", "color",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // A missing main_text resource yields id 0 and leaves colors[1] at 0.
            if (resourceId != 0) {
                colors[1] = context.getResources().getColor(resourceId);
            }
        }
    }
}
