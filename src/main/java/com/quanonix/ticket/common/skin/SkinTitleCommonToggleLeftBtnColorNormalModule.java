/*
 * Describes a shape outlined in the theme colour, with a stroke width taken from the dimen
 * radius_1 and dash values from a dimen named "null". No solid colour is set here. SkinModule
 * wires it to key 3 of the left toggle selector.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTitleCommonToggleLeftBtnColorNormalModule extends SkinBaseModule {

    public SkinTitleCommonToggleLeftBtnColorNormalModule(Context context, HashMap<String, Integer> map) {
        type = SkinBaseModule.TYPE_SHPAE;

        strokeColor = map.get("skinThemeColor");


        int dimenRid = -1;
        try {
            dimenRid = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        } catch (Exception e) {
        }
        if (dimenRid != 0) {
            // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for a
            // nonzero value.
            strokeWidth = context.getResources().getDimensionPixelSize(dimenRid);
        }
        dimenRid = -1;
        try {
            // If no dimen has this name, the identifier is 0 and the dash fields keep their
            // defaults. SkinModuleHelper passes both dash values to setStroke.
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
