/*
 * Decides whether a pull-down starts a refresh by checking a chosen descendant view instead of the
 * direct child. canChildScrollUp reports whether that view can still scroll toward its top. While
 * it can, the pull scrolls that view instead of starting a refresh.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉刷新布局：可滚动的内容不是直接子视图时，用setScrollUpChild指定它，
 * 只有它滚到顶部时才允许下拉刷新
 */
public class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {

    private View scrollUpChild;

    public ScrollChildSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollUpChild(View view) {
        this.scrollUpChild = view;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            // Direction -1 asks about scrolling toward the top.
            return ViewCompat.canScrollVertically(scrollUpChild, -1);
        }
        return super.canChildScrollUp();
    }
}
