/*
 * Builds a one-key selector skin module whose only child module is supplied afterwards through
 * setSkinBaseModules; each further call replaces that child rather than appending.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBgScheduleDateSelectorModule extends SkinBaseModule {

    public SkinBgScheduleDateSelectorModule(Context context,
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
