/*
 * Builds a three-color selector skin module: keys 0 and 1 both take the skin map's skinThemeColor,
 * and key 2 takes the app's film_head_select color resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinFilmTypeSelectorModule extends SkinBaseModule {

    public SkinFilmTypeSelectorModule(Context context,
                                      HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,
                2,};
        colors = new int[3];

        // Both theme slots unbox the same map entry, so the map must hold skinThemeColor or
        // construction throws.
        colors[0] = skin.get("skinThemeColor");

        colors[1] = skin.get("skinThemeColor");

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("film_head_select", "color",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // A missing film_head_select resource gives id 0 and leaves colors[2] at 0.
            if (resourceId != 0) {
                colors[2] = context.getResources().getColor(resourceId);
            }
        }
    }
}
