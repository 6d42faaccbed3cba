/*
 * Lets callers open BarcodeActivity through the ActivityTarget base, which needs only its class
 * here.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

@SuppressWarnings("ALL")
public final class BarcodeActivityATarget extends ActivityTarget<BarcodeActivityATarget> {
    @Override
    protected Class<BarcodeActivity> getActivityClass() {
        return BarcodeActivity.class;
    }

}
