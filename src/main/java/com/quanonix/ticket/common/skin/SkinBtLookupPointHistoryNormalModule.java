/*
 * Builds a shape skin module that sets only its type, so its colors stay null and its stroke sizes
 * stay 0.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SkinBtLookupPointHistoryNormalModule extends SkinBaseModule {

    public SkinBtLookupPointHistoryNormalModule(Context context,
                                                HashMap<String, Integer> skin) {
        super();
        type = SkinBaseModule.TYPE_SHPAE;
    }
}
