/*
 * Describes a four-entry text-colour selector: the "white" colour resource for the first three
 * states and the theme colour for the fourth. The entries are matched by position to the
 * TextView's own state specs.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTitleCommonToggleBtnTextSelectorModule extends SkinBaseModule {

    public SkinTitleCommonToggleBtnTextSelectorModule(Context context, HashMap<String, Integer> map) {
        type = SkinBaseModule.TYPE_SELECTOR;
        keys = new Integer[]{0, 1, 2, 3};
        colors = new int[4];

        int colorRid = -1;
        try {
            colorRid = context.getResources().getIdentifier("white", "color", context.getPackageName());
        } catch (Exception e) {
        }
        // A missing "white" resource gives an identifier of 0 and leaves that entry at 0.
        if (colorRid != 0) {
            colors[0] = context.getResources().getColor(colorRid);
        }
        colorRid = -1;
        try {
            colorRid = context.getResources().getIdentifier("white", "color", context.getPackageName());
        } catch (Exception e) {
        }
        if (colorRid != 0) {
            colors[1] = context.getResources().getColor(colorRid);
        }
        colorRid = -1;
        try {
            colorRid = context.getResources().getIdentifier("white", "color", context.getPackageName());
        } catch (Exception e) {
        }
        if (colorRid != 0) {
            colors[2] = context.getResources().getColor(colorRid);
        }
        // Unboxes the theme colour. init only builds modules after checking that it is non-null.
        colors[3] = map.get("skinThemeColor");


    }
}
