/*
 * Binds the generic ActivityTarget helper to ProblemFeedbackActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ProblemFeedbackActivityATarget extends ActivityTarget<ProblemFeedbackActivityATarget> {
  @Override
  protected Class<ProblemFeedbackActivity> getActivityClass() {
    return ProblemFeedbackActivity.class;
  }
}
