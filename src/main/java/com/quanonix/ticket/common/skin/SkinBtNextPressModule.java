/*
 * Builds a shape skin module filled with the skin map's skinThemeColorHighlight rather than the
 * plain theme color; an absent key leaves solidColor null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtNextPressModule extends SkinBaseModule {

    public SkinBtNextPressModule(Context context,
                                 HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        solidColor = skin.get("skinThemeColorHighlight");
    }
}
