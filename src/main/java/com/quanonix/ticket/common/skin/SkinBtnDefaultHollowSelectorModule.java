/*
 * Builds a two-key selector skin module, keys 0 and 1, whose two child modules are supplied after
 * construction through setSkinBaseModules.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtnDefaultHollowSelectorModule extends SkinBaseModule {

    public SkinBtnDefaultHollowSelectorModule(Context context,
                                              HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,};
        skinBaseModules = new SkinBaseModule[2];
    }

    /**
     * module1 goes to slot 0 and module2 to slot 1, matching keys 0 and 1.
     */
    public void setSkinBaseModules(SkinBaseModule module1, SkinBaseModule module2) {
        int index = 0;
        this.skinBaseModules[index++] = module1;
        this.skinBaseModules[index++] = module2;
    }
}
