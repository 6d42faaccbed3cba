/*
 * Describes a four-key selector whose child shape modules are supplied after construction. The
 * constructor leaves all four slots null. setSkinBaseModules must fill them before
 * SkinModuleHelper uses this module, because changeSkinShape reads fields of the module it is
 * given.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTitleCommonToggleLeftBtnSelectorModule extends SkinBaseModule {

    public SkinTitleCommonToggleLeftBtnSelectorModule(Context context, HashMap<String, Integer> map) {
        type = SkinBaseModule.TYPE_SELECTOR;
        keys = new Integer[]{0, 1, 2, 3};
        skinBaseModules = new SkinBaseModule[4];
    }

    /**
     * Slot i pairs with keys[i], so the arguments apply to the selector's child drawables at
     * indexes 0 to 3 in order.
     */
    public void setSkinBaseModules(SkinBaseModule skinBaseModule0, SkinBaseModule skinBaseModule1, SkinBaseModule skinBaseModule2, SkinBaseModule skinBaseModule3) {
        skinBaseModules[0] = skinBaseModule0;
        skinBaseModules[1] = skinBaseModule1;
        skinBaseModules[2] = skinBaseModule2;
        skinBaseModules[3] = skinBaseModule3;
    }
}
