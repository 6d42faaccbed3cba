/*
 * Binds the generic ActivityTarget helper to PersonalInfoActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class PersonalInfoActivityATarget extends ActivityTarget<PersonalInfoActivityATarget> {
  @Override
  protected Class<PersonalInfoActivity> getActivityClass() {
    return PersonalInfoActivity.class;
  }
}
