/*
 * Builds a selector skin module with one key, 0, paired with one module slot; the slot stays null
 * until setSkinBaseModules stores the caller's module there, and a later call replaces it.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBgCircleCornerPrivilegeSelectorModule extends SkinBaseModule {

    public SkinBgCircleCornerPrivilegeSelectorModule(Context context,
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
