/*
 * Configures a shape skin that is both filled and stroked with the "skinThemeColor" entry of the
 * supplied map; its stroke width, dash gap and dash width are read from dimen resources found by
 * name in the app package.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinTitleCommonToggleRightBtnColorSelectModule extends SkinBaseModule {

	public SkinTitleCommonToggleRightBtnColorSelectModule(Context context,
			HashMap<String, Integer> colors) {
		this.type = SkinBaseModule.TYPE_SHPAE;
		this.solidColor = colors.get("skinThemeColor");
		this.strokeColor = colors.get("skinThemeColor");

		int radius_1 = -1;
		try {
			radius_1 = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
		}catch (Exception ex) {}
		if(radius_1 != 0)
			this.strokeWidth = context.getResources().getDimensionPixelSize(radius_1);

		int null_ = -1;
		try {
			null_ = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
		}catch (Exception ex) {}
		// Both dash lookups use the same resource name, so gap and width get one shared value
		// whenever that name resolves.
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
