/*
 * Launch target for ToCommentFilmsActivity. getActivityClass only tells the generic ActivityTarget
 * base which activity to start, and adds no action or category of its own.
 */
package com.quanonix.ticket.app.ui.activity;

@SuppressWarnings("all")
public final class ToCommentFilmsActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivityATarget> {

    @Override protected java.lang.Class<com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivity.class;
    }

}
