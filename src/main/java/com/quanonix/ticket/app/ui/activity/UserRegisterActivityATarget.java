/*
 * Launch target for UserRegisterActivity. It only supplies the activity class to the generic
 * ActivityTarget base and adds no action or category.
 */
package com.quanonix.ticket.app.ui.activity;

@SuppressWarnings("all")
public final class UserRegisterActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<com.quanonix.ticket.app.ui.activity.UserRegisterActivityATarget> {

    @Override protected java.lang.Class<com.quanonix.ticket.app.ui.activity.UserRegisterActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.UserRegisterActivity.class;
    }

}
