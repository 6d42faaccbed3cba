/*
 * Supplies VerifyActivity as the activity class that the shared ActivityTarget base works with.
 */
package com.alibaba.verificationsdk.ui;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class VerifyActivityATarget extends ActivityTarget<VerifyActivityATarget> {
    @Override
    protected Class<VerifyActivity> getActivityClass() {
        return VerifyActivity.class;
    }
}
