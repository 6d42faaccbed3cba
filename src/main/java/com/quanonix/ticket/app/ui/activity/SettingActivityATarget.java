/*
 * Navigation target that opens SettingActivity; getActivityClass names that class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class SettingActivityATarget extends ActivityTarget<SettingActivityATarget> {

    @Override
    protected Class<SettingActivity> getActivityClass() {
        return SettingActivity.class;
    }
}
