/*
 * Sets up a selector skin with the four keys 0 to 3 and a child module array of the same length,
 * which setSkinBaseModules fills.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTitleCommonToggleRightBtnSelectorModule extends
		SkinBaseModule {

	public SkinTitleCommonToggleRightBtnSelectorModule(Context context,
			HashMap<String, Integer> colors) {
		this.type = SkinBaseModule.TYPE_SELECTOR;
		this.keys = new Integer[] {0, 1, 2, 3,};
		this.skinBaseModules = new SkinBaseModule[this.keys.length];
	}
	/**
	 * Each argument lands at the index of its position, so the first module pairs with key 0 and
	 * the fourth with key 3.
	 */
	public void setSkinBaseModules(SkinBaseModule skinBaseModule_1,SkinBaseModule skinBaseModule_2,SkinBaseModule skinBaseModule_3,SkinBaseModule skinBaseModule_4) {

			this.skinBaseModules[0] = skinBaseModule_1;

			this.skinBaseModules[1] = skinBaseModule_2;

			this.skinBaseModules[2] = skinBaseModule_3;

			this.skinBaseModules[3] = skinBaseModule_4;

	}
}
