/*
 * Builds a two-color selector skin module: key 0 takes the app's t2 color resource and key 1 the
 * skin map's skinThemeColor.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtnSelectCommonTextSelectorModule extends SkinBaseModule {

    public SkinBtnSelectCommonTextSelectorModule(Context context,
                                                 HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,};
        colors = new int[2];

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("t2", "color",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // An absent t2 resource gives id 0, leaving colors[0] at 0.
            if (resourceId != 0) {
                colors[0] = context.getResources().getColor(resourceId);
            }
        }

        // The skin map must contain skinThemeColor, since a null Integer cannot be unboxed into
        // the int array.
        colors[1] = skin.get("skinThemeColor");
    }
}
