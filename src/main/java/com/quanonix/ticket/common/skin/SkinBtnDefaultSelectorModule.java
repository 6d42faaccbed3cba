/*
 * Builds a selector skin module with keys 0, 1 and 3 and room for three child modules, which stay
 * null until setSkinBaseModules runs.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * <p>
 * 按状态切换控件背景的选择器
 * </p>
 */
public final class SkinBtnDefaultSelectorModule extends SkinBaseModule {

    public SkinBtnDefaultSelectorModule(Context context,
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
     * Arguments are stored in order, so the third module pairs with key 3; calling again replaces
     * all three children.
     */
    public void setSkinBaseModules(SkinBaseModule module1, SkinBaseModule module2,
                                   SkinBaseModule module3) {
        int index = 0;
        this.skinBaseModules[index++] = module1;
        this.skinBaseModules[index++] = module2;
        this.skinBaseModules[index++] = module3;
    }
}
