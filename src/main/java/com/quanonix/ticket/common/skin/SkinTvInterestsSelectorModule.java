/*
 * Builds a three-key selector colour list in which keys 0 and 1 both take the "skinThemeColor" map
 * entry and key 2 takes the "main_text" colour resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTvInterestsSelectorModule extends SkinBaseModule {

	public SkinTvInterestsSelectorModule(Context context,
			HashMap<String, Integer> colors) {
		this.type = SkinBaseModule.TYPE_SELECTOR;
		this.keys = new Integer[] {0, 1, 2,};
		this.colors = new int[this.keys.length];
		this.colors[0] = colors.get("skinThemeColor");
		this.colors[1] = colors.get("skinThemeColor");
		int textColor_2 = -1;
		try {
			textColor_2 = context.getResources().getIdentifier("main_text", "color", context.getPackageName());
		}catch (Exception ex) {}
		// A missing "main_text" leaves colors[2] at the array default of 0.
		if(textColor_2 != 0)
			this.colors[2] = context.getResources().getColor(textColor_2);
	}
}
