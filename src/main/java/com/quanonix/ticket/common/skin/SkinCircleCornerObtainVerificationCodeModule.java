/*
 * Builds a shape skin module whose solid fill is the skin map's skinThemeColor; when that key is
 * missing solidColor stays null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinCircleCornerObtainVerificationCodeModule extends SkinBaseModule {

    public SkinCircleCornerObtainVerificationCodeModule(Context context,
                                                        HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;

        solidColor = skin.get("skinThemeColor");
    }
}
