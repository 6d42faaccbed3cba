/*
 * Launch target for WeexActivity. It only supplies that class to the generic ActivityTarget base
 * and adds no action or category.
 */
package com.quanonix.ticket.app.ui.activity;

@SuppressWarnings("all")
public final class WeexActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<com.quanonix.ticket.app.ui.activity.WeexActivityATarget> {

    @Override protected java.lang.Class<com.quanonix.ticket.app.ui.activity.WeexActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.WeexActivity.class;
    }

}
