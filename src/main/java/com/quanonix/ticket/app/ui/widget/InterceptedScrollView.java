/*
 * A ScrollView that takes over a touch gesture only once the finger has moved vertically past the
 * touch slop and farther vertically than horizontally. Horizontal drags are left to its children.
 * Every scroll change is reported through the public changed callback.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 只拦截竖向拖动的ScrollView（横向拖动留给子视图，如图片翻页），并通过changed回调滚动位置
 */
public class InterceptedScrollView extends ScrollView {

    public interface ScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public ScrollChanged changed;

    private final int touchSlop;
    private float downX;
    private float downY;

    public InterceptedScrollView(Context context) {
        this(context, null);
    }

    public InterceptedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The base class still sees the down event so it records its own start point and
                // can scroll from there if it intercepts later. Returning false lets the children
                // receive the gesture.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example: with a slop of 16, a move of dx 5, dy 20 goes to the base class, which
                // may then intercept. A move of dx 30, dy 20 stays with the child.
                if (dy > touchSlop && dy > dx) {
                    return super.onInterceptTouchEvent(ev);
                }
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // changed is a public field; a null value means no one is told.
        if (changed != null) {
            changed.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
