/*
 * Binds the generic ActivityTarget helper to ProblemCommitSuccessActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ProblemCommitSuccessActivityATarget extends ActivityTarget<ProblemCommitSuccessActivityATarget> {
  @Override
  protected Class<ProblemCommitSuccessActivity> getActivityClass() {
    return ProblemCommitSuccessActivity.class;
  }
}
