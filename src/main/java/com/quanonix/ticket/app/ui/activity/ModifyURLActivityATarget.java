/*
 * Supplies ModifyURLActivity as the activity class used by the ActivityTarget base for this
 * target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Target file for {@link ModifyURLActivity}.
 */
public final class ModifyURLActivityATarget extends ActivityTarget<ModifyURLActivityATarget> {
    @Override
    protected Class<ModifyURLActivity> getActivityClass() {
        return ModifyURLActivity.class;
    }
}
