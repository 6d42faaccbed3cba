/*
 * Makes each startScroll last DEFAULT_DURATION milliseconds. Both overloads pass that fixed value
 * on, so a duration from the caller, such as the one a pager passes, is ignored.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * 自动翻页用的Scroller：翻页时间固定，比ViewPager默认的更慢更平滑
 */
public class AutoScroller extends Scroller {

    private static final int DEFAULT_DURATION = 800;

    public AutoScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DEFAULT_DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DEFAULT_DURATION);
    }
}
