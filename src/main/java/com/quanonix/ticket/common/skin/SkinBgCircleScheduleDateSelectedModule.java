/*
 * Builds a shape skin module filled with the skin map's skinThemeColor; solidColor is an Integer,
 * so a missing key leaves it null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBgCircleScheduleDateSelectedModule extends SkinBaseModule {

    public SkinBgCircleScheduleDateSelectedModule(Context context,
                                                  HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        solidColor = skin.get("skinThemeColor");
    }
}
