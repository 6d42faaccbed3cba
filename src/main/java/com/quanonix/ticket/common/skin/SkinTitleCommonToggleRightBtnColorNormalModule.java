/*
 * Configures a shape skin whose stroke colour is the "skinThemeColor" entry of the supplied map,
 * and whose stroke width, dash gap and dash width come from dimen resources looked up by name in
 * the app's own package.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTitleCommonToggleRightBtnColorNormalModule extends SkinBaseModule {

	public SkinTitleCommonToggleRightBtnColorNormalModule(Context context,
			HashMap<String, Integer> colors) {
		this.type = SkinBaseModule.TYPE_SHPAE;
		this.strokeColor = colors.get("skinThemeColor");

		int radius_1 = -1;
		try {
			radius_1 = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
		}catch (Exception ex) {}
		// getIdentifier returns 0 when no dimen of that name exists, and in that case the width is
		// left unassigned rather than read.
		if(radius_1 != 0)
			this.strokeWidth = context.getResources().getDimensionPixelSize(radius_1);

		int null_ = -1;
		try {
			null_ = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
		}catch (Exception ex) {}
		if(null_ != 0)
			this.strokeDashGap = context.getResources().getDimensionPixelSize(null_);

		int null_2 = -1;
		try {
			null_2 = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
		}catch (Exception ex) {}
		if(null_2 != 0)
			this.strokeDashWidth = context.getResources().getDimensionPixelSize(null_2);

	}
}
