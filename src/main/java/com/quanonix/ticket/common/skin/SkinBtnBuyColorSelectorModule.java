/*
 * Builds a three-color selector skin module: key 0 takes the app's white color resource, key 1 the
 * bt_next_enable color resource, and key 2 the skin map's skinThemeColor.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * <p>
 * 修改控件字体颜色
 * </p>
 */
public final class SkinBtnBuyColorSelectorModule extends SkinBaseModule {

    public SkinBtnBuyColorSelectorModule(Context context,
                                         HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,
                2,};
        colors = new int[3];

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("white", "color",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // When no color named white exists the id is 0 and colors[0] keeps its array default
            // of 0.
            if (resourceId != 0) {
                colors[0] = context.getResources().getColor(resourceId);
            }
        }

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("bt_next_enable", "color",
                        context.getPackageName());
            } catch (Exception e) {
            }
            if (resourceId != 0) {
                colors[1] = context.getResources().getColor(resourceId);
            }
        }

        // Unlike the resource lookups above, this slot has no fallback: the skin map must hold
        // skinThemeColor, since unboxing a null entry into the int array throws.
        colors[2] = skin.get("skinThemeColor");
    }
}
