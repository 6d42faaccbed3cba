/*
 * Supplies ModifyUserNameActivity as the activity class used by the ActivityTarget base for this
 * target class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Target file for {@link ModifyUserNameActivity}.
 */
public final class ModifyUserNameActivityATarget extends ActivityTarget<ModifyUserNameActivityATarget> {
    @Override
    protected Class<ModifyUserNameActivity> getActivityClass() {
        return ModifyUserNameActivity.class;
    }
}
