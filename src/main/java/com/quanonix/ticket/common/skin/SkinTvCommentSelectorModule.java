/*
 * Builds a two-key selector colour list in which key 0 takes the "skinThemeColor" map entry and
 * key 1 takes the "t3" colour resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTvCommentSelectorModule extends SkinBaseModule {

	public SkinTvCommentSelectorModule(Context context,
			HashMap<String, Integer> colors) {
		this.type = SkinBaseModule.TYPE_SELECTOR;
		this.keys = new Integer[] {0, 1,};
		this.colors = new int[this.keys.length];
		this.colors[0] = colors.get("skinThemeColor");
		int textColor_1 = -1;
		try {
			textColor_1 = context.getResources().getIdentifier("t3", "color", context.getPackageName());
		}catch (Exception ex) {}
		// If "t3" is not found, colors[1] keeps the int array default of 0.
		if(textColor_1 != 0)
			this.colors[1] = context.getResources().getColor(textColor_1);
	}
}
