/*
 * Builds an outlined shape skin module: the stroke color comes from the skin map's skinThemeColor,
 * and the stroke width and dash sizes are looked up by name among the app's dimen resources. Each
 * lookup that finds nothing leaves its field at the base class default of 0.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBgSelectedCircleCoroerModule extends SkinBaseModule {

    public SkinBgSelectedCircleCoroerModule(Context context,
                                            HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        // strokeColor is an Integer, so a skin map without skinThemeColor leaves it null instead
        // of throwing.
        strokeColor = skin.get("skinThemeColor");

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("divider_my_order", "dimen",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // getIdentifier returns 0 when no resource of that name exists, so this guard keeps
            // strokeWidth at 0 in that case.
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
