/*
 * Describes a shape both filled and outlined in the theme colour. The stroke width comes from the
 * dimen radius_1 and the dash values from a dimen named "null". SkinModule wires it to keys 0 to 2
 * of the left toggle selector.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTitleCommonToggleLeftBtnColorSelectModule extends SkinBaseModule {

    public SkinTitleCommonToggleLeftBtnColorSelectModule(Context context, HashMap<String, Integer> map) {
        type = SkinBaseModule.TYPE_SHPAE;

        // With the fill and the stroke in the same colour, the shape shows as one block of the
        // theme colour.
        solidColor = map.get("skinThemeColor");

        strokeColor = map.get("skinThemeColor");


        int dimenRid = -1;
        try {
            dimenRid = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        } catch (Exception e) {
        }
        if (dimenRid != 0) {
            strokeWidth = context.getResources().getDimensionPixelSize(dimenRid);
        }
        dimenRid = -1;
        try {
            // A missing dimen gives an identifier of 0, so the dash fields keep their defaults.
            dimenRid = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
        } catch (Exception e) {
        }
        if (dimenRid != 0) {
            strokeDashGap = context.getResources().getDimensionPixelSize(dimenRid);
        }
        dimenRid = -1;
        try {
            dimenRid = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
        } catch (Exception e) {
        }
        if (dimenRid != 0) {
            strokeDashWidth = context.getResources().getDimensionPixelSize(dimenRid);
        }
    }
}
