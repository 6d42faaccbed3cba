package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;

@SuppressWarnings("all")
public final class ShowOrderCodeActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<com.quanonix.ticket.app.ui.activity.ShowOrderCodeActivityATarget> {

    @Override protected java.lang.Class<com.quanonix.ticket.app.ui.activity.ShowOrderCodeActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.ShowOrderCodeActivity.class;
    }

    /**
     *Go to the destination Activity with automatic resolved Intent
     *
     *
     *@param src - Android Context which will be used to start the new Activity
     */
    public void goWithAction_APP_UI_ACTIVITY_SHOWORDERCODEACTIVITY(android.content.Context src) {
        
        Intent in = prepare(src);
      
        in.setAction("app.ui.activity.ShowOrderCodeActivity");
        
            in.addCategory("android.intent.category.DEFAULT");
        
        realGo(src, in);
    }
    /**
     *Go to the destination Activity with automatic resolved Intent
     *The activity will start with startActivityForResult()
     *
     *@param src - The Activity which will start the new activity to receive a result
     *@param requestCode - The request code for startActivityForResult()
     */
    public void goForResultWithAction_APP_UI_ACTIVITY_SHOWORDERCODEACTIVITY(android.app.Activity src, int requestCode) {
        
        Intent in = prepare(src);
      
        in.setAction("app.ui.activity.ShowOrderCodeActivity");
        
            in.addCategory("android.intent.category.DEFAULT");
        
        realGoForResult(src, in, requestCode);
    }
}
