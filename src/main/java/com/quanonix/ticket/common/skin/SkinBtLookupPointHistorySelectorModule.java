/*
 * Builds a three-key selector skin module whose children arrive later through setSkinBaseModules.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtLookupPointHistorySelectorModule extends SkinBaseModule {

    public SkinBtLookupPointHistorySelectorModule(Context context,
                                                  HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,
                3,};
        skinBaseModules = new SkinBaseModule[3];
    }

    /**
     * Stores the modules in argument order, so module1 pairs with key 0, module2 with key 1 and
     * module3 with key 3; the array length of 3 matches the three parameters.
     */
    public void setSkinBaseModules(SkinBaseModule module1, SkinBaseModule module2,
                                   SkinBaseModule module3) {
        int index = 0;
        this.skinBaseModules[index++] = module1;
        this.skinBaseModules[index++] = module2;
        this.skinBaseModules[index++] = module3;
    }
}
