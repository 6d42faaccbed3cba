/*
 * Hosts a banner of URL-loaded images: an auto-scrolling pager with a row of dot indicators,
 * inflated from a layout. setImageUrls builds a new SimpleAdapter only when the list actually
 * changed, starts auto-paging and sets the indicator's visibility and start page. Every adapter
 * gets the same SparseArray of cached page views, so views survive a list change. start and stop
 * use hasStart so that start runs the pager only once until stop is called.
 */
package com.quanonix.ticket.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.AutoScrollViewPage;

import java.util.ArrayList;

public class BannerView extends FrameLayout {

    public AutoScrollViewPage viewPager;
    public CirclePageIndicator indicator;
    private SparseArray<View> cachedView = new SparseArray<View>();
    private ArrayList<String> urls;
    /**
     * Becomes true when a list is applied or start runs, and false after stop; start checks it to
     * avoid restarting an already running pager.
     */
    private boolean hasStart = false;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.banner_view, this);
        setBackgroundColor(getResources().getColor(R.color.line_color));
        viewPager = (AutoScrollViewPage) findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(5);
        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setFillColor(getResources().getColor(R.color.color_white_alpha_80));
        indicator.setPageColor(getResources().getColor(R.color.color_white_alpha_35));
        indicator.setStrokeColor(0);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setRadius(context.getResources().getDimensionPixelSize(R.dimen.margin_4));// 圆点的半径
    }
    
    public void setImageUrls(ArrayList<String> urls, OnPageClickListener listener) {
        if (!isUrlsSame(urls, this.urls)) { // 增加判断，保证相同的图片不重新加载
            this.urls = urls;
            SimpleAdapter simpleAdapter = new SimpleAdapter(cachedView);
            simpleAdapter.setUrls(urls);
            simpleAdapter.setOnPageClickListener(listener);
            viewPager.setAdapter(simpleAdapter);
            viewPager.start();
            hasStart = true;
    
            if (urls == null || urls.size() == 1) { // 图片只有一张或没有图片，不显示indicate小圆点
                indicator.setVisibility(INVISIBLE);
                
            } else {
                indicator.setVisibility(VISIBLE);
            }
            indicator.setViewPager(viewPager);
            // With three or more URLs the adapter's count is Integer.MAX_VALUE, so starting far
            // from 0 lets the user swipe backward as well.
            if (urls != null && urls.size() > 2) { // 图片数量大于两张才设置不是0的起点
                indicator.setCurrentItem(getCurrentPosition(urls.size()));
            } else {
                indicator.setCurrentItem(0);
            }
            indicator.notifyDataSetChanged();
        }
    }
    
    private int getCurrentPosition(int urlsLength){
        // A multiple of the list size always maps back to the first image: with 4 URLs it returns
        // 120, and 120 % 4 = 0.
        return urlsLength * 30;
    }
    
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    /**
     * Needs layout params to exist already, i.e. the view must be in a parent. Example: width 1080
     * px, ratio 0.5 → height 540, returns {1080, 540}.
     */
    public int[] setRatio(float ratio) {
        DisplayMetrics metric = AndroidUtil.getDisplayMetrics();
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) (metric.widthPixels * ratio);
        setLayoutParams(params);
        return new int[] { metric.widthPixels, params.height };
    }

    /**
     * Order matters: the same URLs in another order count as different. Null and an empty list
     * count as the same.
     */
    private boolean isUrlsSame(ArrayList<String> urls1, ArrayList<String> urls2) {
        if ((urls1 == null || urls1.size() == 0) && (urls2 == null || urls2.size() == 0)) { // 空list与null视为相同
            return true;
        }
        if (urls1 == null || urls1.size() == 0 || urls2 == null || urls2.size() == 0) {
            return false;
        }
        if (urls1.size() != urls2.size()) {
            return false;
        }
        for (int i = 0; i < urls1.size(); i++) {
            if (!StringUtil.equals(urls1.get(i), urls2.get(i))) {
                return false;
            }
        }
        return true;
    }

    public void start() {
        // Does nothing without URLs or while already started; after stop, a call starts the pager
        // again.
        if (urls != null && !urls.isEmpty() && !hasStart) {
            hasStart = true;
            viewPager.start();
        }
    }

    public void stop() {
        hasStart = false;
        viewPager.stop();
    }

    public interface OnPageClickListener {
        void onPageClick(int index);
    }
}
