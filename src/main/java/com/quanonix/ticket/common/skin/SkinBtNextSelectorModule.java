/*
 * Builds a selector skin module with keys 0, 1 and 3 and three empty child slots, filled by
 * calling setSkinBaseModules after construction.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtNextSelectorModule extends SkinBaseModule {

    public SkinBtNextSelectorModule(Context context,
                                    HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SELECTOR;

        keys = new Integer[] {
                0,
                1,
                3,};
        skinBaseModules = new SkinBaseModule[3];
    }

    public void setSkinBaseModules(SkinBaseModule module1, SkinBaseModule module2,
                                   SkinBaseModule module3) {
        // The post-increment index writes slots 0, 1 and 2 in turn, lining each argument up with
        // the key at the same position.
        int index = 0;
        this.skinBaseModules[index++] = module1;
        this.skinBaseModules[index++] = module2;
        this.skinBaseModules[index++] = module3;
    }
}
