/*
 * Ties this target type to ResetPasswordActivity through getActivityClass, its only overridden
 * member.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ResetPasswordActivityATarget extends ActivityTarget<ResetPasswordActivityATarget> {

    @Override
    protected Class<ResetPasswordActivity> getActivityClass() {
        return ResetPasswordActivity.class;
    }

}
