/*
 * Supplies ViewPager pages, one per entry of the layout id array. Each page is inflated when the
 * pager asks for it, added to the container, and removed again when the pager drops it. The
 * inflated view is itself the page key, which is why isViewFromObject compares by identity.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 引导页：每页一个布局
 */
public class AppGuideAdapter extends PagerAdapter {

    private final int[] layoutIds;

    public AppGuideAdapter(int[] layoutIds) {
        this.layoutIds = layoutIds;
    }

    @Override
    public int getCount() {
        // A null array yields zero pages, so the pager shows nothing instead of failing.
        return layoutIds == null ? 0 : layoutIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (layoutIds[position] != 0) {
            view = LayoutInflater.from(container.getContext()).inflate(layoutIds[position], container, false);
        } else {
            // 找不到的布局显示为空白页
            view = new View(container.getContext());
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
