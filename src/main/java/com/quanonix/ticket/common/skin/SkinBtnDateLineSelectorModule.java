/*
 * Builds a selector skin module with the single key 0; setSkinBaseModules must be called
 * afterwards to place the child module, otherwise the slot remains null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtnDateLineSelectorModule extends SkinBaseModule {

    public SkinBtnDateLineSelectorModule(Context context,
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
