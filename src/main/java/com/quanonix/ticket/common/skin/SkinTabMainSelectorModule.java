/*
 * Describes a two-entry selector for text colour: the theme colour first, then the app's
 * tab_main_tv_normal colour resource. SkinModuleHelper pairs these colors with a TextView's
 * existing state specs by index, so their order matters.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTabMainSelectorModule extends SkinBaseModule {

    public SkinTabMainSelectorModule(Context context, HashMap<String, Integer> map) {
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[]{0, 1};
        colors = new int[2];
        colors[0] = map.get("skinThemeColor");
        int colorRid = -1;
        try {
            colorRid = context.getResources().getIdentifier("tab_main_tv_normal", "color", context.getPackageName());
        } catch (Exception e) {
        }
        // getIdentifier returns 0 when the resource is missing. In that case colors[1] keeps the
        // int default of 0.
        if (colorRid != 0) {
            colors[1] = context.getResources().getColor(colorRid);
        }

    }
}
