/*
 * Lazily created singleton that builds PopupWindows from a content view, a size and an
 * outside-touch flag. The instance sits in a nested holder class whose static field the JVM
 * initialises on first access from getInstance, giving lazy, thread-safe creation without locks.
 */
package com.quanonix.ticket.app.ui.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quanonix.ticket.common.annotation.Singleton;

@Singleton
public class PopupWindowFactory {
    private PopupWindowFactory() {

    }

    public static PopupWindowFactory getInstance() {
        return PopupWindowFactory.DialogFactoryHolder.Instance;
    }


    private PopupWindow createPopupWindow(Activity context, View backGroupView, int width, int height, boolean cantouchOut, int backGroupDrawableInt)
    {
        final PopupWindow popupWindow;
        // Width is checked first: −1 width means full width with height as given; otherwise −1
        // height means wrap content. Because MATCH_PARENT is −1, (−1, −1) ends up full in both
        // directions.
        if (width == -1) {
            popupWindow = new PopupWindow(backGroupView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        }else if(height == -1){
            popupWindow = new PopupWindow(backGroupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            popupWindow = new PopupWindow(backGroupView, width, height);
        }
        popupWindow.setOutsideTouchable(cantouchOut);
        // The background drawable and interceptor are set only when outside touches are allowed.
        // The interceptor dismisses on ACTION_OUTSIDE and returns false, so the event still goes
        // through normal handling.
        if(cantouchOut) {
            Drawable background = context.getResources().getDrawable(backGroupDrawableInt);
            popupWindow.setBackgroundDrawable(background);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupWindow.dismiss();
                    }
                    return false;
                }

            });
        }
        return popupWindow;
    }

    private static class DialogFactoryHolder {
        private static PopupWindowFactory Instance = new PopupWindowFactory();
    }
}
