/*
 * Builds a two-color selector skin module from the app's own color resources: key 0 gets t2 and
 * key 1 gets white.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * <p>
 * 修改控件字体颜色
 * </p>
 */
public final class SkinBtnSelectWhiteTextSelectorModule extends SkinBaseModule {

    public SkinBtnSelectWhiteTextSelectorModule(Context context,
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
            // getIdentifier resolves the name to an id in this app's package, returning 0 if none
            // exists; only a nonzero id is passed to getColor, so a missing t2 leaves colors[0] at
            // 0.
            if (resourceId != 0) {
                colors[0] = context.getResources().getColor(resourceId);
            }
        }

        {
            int resourceId = -1;
            try {
                resourceId = context.getResources().getIdentifier("white", "color",
                        context.getPackageName());
            } catch (Exception e) {
            }
            // The same rule holds here: without a white resource colors[1] keeps 0.
            if (resourceId != 0) {
                colors[1] = context.getResources().getColor(resourceId);
            }
        }
    }
}
