/*
 * Builds a selector skin module with keys 0, 1 and 2 and three child slots that setSkinBaseModules
 * fills after construction.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtnScheduleTipsSelectorModule extends SkinBaseModule {

    public SkinBtnScheduleTipsSelectorModule(Context context,
                                             HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,
                2,};
        skinBaseModules = new SkinBaseModule[3];
    }

    /**
     * Slots are filled in argument order, so module1, module2 and module3 match keys 0, 1 and 2
     * respectively.
     */
    public void setSkinBaseModules(SkinBaseModule module1, SkinBaseModule module2,
                                   SkinBaseModule module3) {
        int index = 0;
        this.skinBaseModules[index++] = module1;
        this.skinBaseModules[index++] = module2;
        this.skinBaseModules[index++] = module3;
    }
}
