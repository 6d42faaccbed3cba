/*
 * Builds an outlined shape skin module: skinThemeColor from the skin map colors the stroke, and
 * the stroke width, dash gap and dash width come from named dimen resources looked up at
 * construction. A resource that cannot be found leaves its field at 0, and no solid color is set.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtnScheduleTipsNormalModule extends SkinBaseModule {

    public SkinBtnScheduleTipsNormalModule(Context context,
                                           HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        // A skin map without skinThemeColor leaves strokeColor null rather than failing, because
        // the field is an Integer.
        strokeColor = skin.get("skinThemeColor");

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("text_stroke_width", "dimen",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // For example, if text_stroke_width is not defined, getIdentifier gives 0, this branch
            // is skipped and strokeWidth stays 0.
            if (resourceId != 0) {
                this.strokeWidth = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("null",
                        "dimen", context.getPackageName());
            } catch (Exception e) {
            }
            if (resourceId != 0) {
                this.strokeDashGap = context.getResources().getDimensionPixelSize(
                        resourceId);
            }
        }
        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("null",
                        "dimen", context.getPackageName());
            } catch (Exception e) {
            }
            if (resourceId != 0) {
                this.strokeDashWidth = context.getResources().getDimensionPixelSize(
                        resourceId);
            }
        }
    }
}
