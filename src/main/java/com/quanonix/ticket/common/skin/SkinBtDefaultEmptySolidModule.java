/*
 * Builds a shape skin module drawn as an outline: no solid color is set, the stroke takes
 * skinThemeColor from the skin map, and the stroke width, dash gap and dash width are read from
 * named dimen resources. Lookups that find no resource leave the matching field at 0.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtDefaultEmptySolidModule extends SkinBaseModule {

    public SkinBtDefaultEmptySolidModule(Context context,
                                         HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        strokeColor = skin.get("skinThemeColor");

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("ticket_pos_divider", "dimen",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // A zero id means the resource name was not found, so getDimensionPixelSize is only
            // reached for a nonzero id; it returns the dimension converted to whole pixels.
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
