/*
 * Binds the generic ActivityTarget helper to RefundTicketRuleActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class RefundTicketRuleActivityATarget extends ActivityTarget<RefundTicketRuleActivityATarget> {
  @Override
  protected Class<RefundTicketRuleActivity> getActivityClass() {
    return RefundTicketRuleActivity.class;
  }
}
