/*
 * Builds a shape skin module whose fill color is the skin map's skinThemeColor entry; a missing
 * entry leaves solidColor null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBgCircleCornerBtnCheckModule extends SkinBaseModule {

    public SkinBgCircleCornerBtnCheckModule(Context context,
                                            HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        solidColor = skin.get("skinThemeColor");
    }
}
