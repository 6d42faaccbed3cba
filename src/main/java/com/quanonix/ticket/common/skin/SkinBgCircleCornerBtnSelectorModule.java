/*
 * Builds a one-entry selector skin module; the caller must construct it and then call
 * setSkinBaseModules to fill its single module slot, which stays null until then.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBgCircleCornerBtnSelectorModule extends SkinBaseModule {

    public SkinBgCircleCornerBtnSelectorModule(Context context,
                                               HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,};
        skinBaseModules = new SkinBaseModule[1];
    }

    public void setSkinBaseModules(SkinBaseModule module1) {
        int index = 0;
        this.skinBaseModules[index++] = module1;
    }
}
