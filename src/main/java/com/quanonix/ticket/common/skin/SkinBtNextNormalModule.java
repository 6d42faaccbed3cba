/*
 * Builds a shape skin module filled with the skin map's skinThemeColor; an absent key leaves
 * solidColor null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtNextNormalModule extends SkinBaseModule {

    public SkinBtNextNormalModule(Context context,
                                  HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        solidColor = skin.get("skinThemeColor");
    }
}
