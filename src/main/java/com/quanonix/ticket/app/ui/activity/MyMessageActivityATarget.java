/*
 * Supplies MyMessageActivity as the activity class used by the ActivityTarget base for this
 * target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Target file for {@link MyMessageActivity}.
 */
public final class MyMessageActivityATarget extends ActivityTarget<MyMessageActivityATarget> {
    @Override
    protected Class<MyMessageActivity> getActivityClass() {
        return MyMessageActivity.class;
    }
}
