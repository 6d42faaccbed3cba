/*
 * Builds a shape skin module with a solid fill of skinThemeColor from the skin map; an absent key
 * leaves solidColor null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtnScheduleTipsPressModule extends SkinBaseModule {

    public SkinBtnScheduleTipsPressModule(Context context,
                                          HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        solidColor = skin.get("skinThemeColor");
    }
}
