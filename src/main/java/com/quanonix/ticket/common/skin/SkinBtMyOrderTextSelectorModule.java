/*
 * Builds a selector skin module of three colors, one per key 0, 1 and 2: the first comes from the
 * skin map's skinThemeColor and the other two from the app's attention_text color resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtMyOrderTextSelectorModule extends SkinBaseModule {

    public SkinBtMyOrderTextSelectorModule(Context context,
                                           HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,
                2,};
        colors = new int[3];

        // colors is an int array, so the skin map must hold skinThemeColor here; a null entry
        // would fail on unboxing.
        colors[0] = skin.get("skinThemeColor");

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("attention_text", "color",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // If attention_text is missing, getIdentifier returns 0 and the slot keeps 0.
            if (resourceId != 0) {
                colors[1] = context.getResources().getColor(resourceId);
            }
        }
        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("attention_text", "color",
                        context.getPackageName());
            } catch (Exception e) {
            }
            if (resourceId != 0) {
                colors[2] = context.getResources().getColor(resourceId);
            }
        }
    }
}
