package com.quanonix.ticket.common.widget.banner;

import android.support.v4.view.ViewPager;

/**
 * The indicator also receives page change events. setCurrentItem takes a position in the pager's
 * own data, including looped positions.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Bind the indicator to a ViewPager.
     */
    public void setViewPager(ViewPager view);

    /**
     * 同样 View Pager 的数据，设置当前位置
     */
    public void setCurrentItem(int item);

    /**
     * Set a page change listener which will receive forwarded events.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * 当 Pager 的数据发生改变时，更新指示器
     */
    public void notifyDataSetChanged();
}
