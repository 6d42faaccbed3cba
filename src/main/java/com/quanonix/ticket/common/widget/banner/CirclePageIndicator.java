/*
 * A view that draws one dot per page of an attached ViewPager and fills the dot of the current
 * page. It registers itself as the pager's page-change listener. It folds each pager position onto
 * the real page count, which a looping SimpleAdapter reports through getRealCount. It forwards
 * every callback to an optional outer listener. Measuring and drawing both derive from that count,
 * the radius and a three-radius spacing between dot centres.
 */
package com.quanonix.ticket.common.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 圆点指示器：每页一个圆点，当前页用fillColor填充。循环的SimpleAdapter按真实页数画点。
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Defaults to 3 dp. Both the measured size and the spacing between dots scale with it.
     */
    private float radius;
    private int orientation = LinearLayout.HORIZONTAL;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(0x80FFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1 * density);
        // Colour 0 turns the outline off in onDraw until setStrokeColor gives a non-zero colour.
        strokePaint.setColor(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    /**
     * @param orientation LinearLayout.HORIZONTAL(0) 或 LinearLayout.VERTICAL(1)
     */
    public void setOrientation(int orientation) {
        // Any value other than VERTICAL is treated as HORIZONTAL.
        this.orientation = orientation == LinearLayout.VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
        requestLayout();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    /**
     * 真实页数：循环的SimpleAdapter取getRealCount()
     */
    private int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof SimpleAdapter) {
            return ((SimpleAdapter) adapter).getRealCount();
        }
        return adapter.getCount();
    }

    private int toRealPage(int position) {
        int count = getPageCount();
        // Folds looping positions onto real pages; for example, 3 real pages and position 301 give
        // page 1. With no pages the result is 0.
        return count > 0 ? position % count : 0;
    }

    @Override
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        // The old pager stops reporting to this view before the new one is wired in.
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }
        viewPager = view;
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(this);
            // The current dot is read from the pager's position at attach time, so it is right
            // even before any page change.
            currentPage = toRealPage(viewPager.getCurrentItem());
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            return;
        }
        // The pager receives the raw item; only the dot index is folded.
        viewPager.setCurrentItem(item);
        currentPage = toRealPage(item);
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            // The position is read again because the page count, and so the folded index, may have
            // changed.
            currentPage = toRealPage(viewPager.getCurrentItem());
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = toRealPage(position);
        invalidate();
        if (listener != null) {
            // The outer listener receives the raw pager position, not the folded page.
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float strokeWidth = strokePaint.getStrokeWidth();
        // The dots span count diameters plus count−1 gaps of one radius, plus the stroke at both
        // ends and one pixel of rounding slack. Example: radius 6, stroke 2, four dots and no
        // padding give 48 + 18 + 4 + 1 = 71 px along and 12 + 4 + 1 = 17 px across.
        int along = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * radius
                + strokeWidth * 2 + 1);
        int across = (int) (2 * radius + strokeWidth * 2 + getPaddingTop() + getPaddingBottom() + 1);
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(resolveSize(along, widthMeasureSpec), resolveSize(across, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(across, widthMeasureSpec), resolveSize(along, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float gap = radius * 3;
        float total = (count - 1) * gap;
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        float length = horizontal ? getWidth() : getHeight();
        float cross = horizontal ? getHeight() : getWidth();
        // The row of centres is centred on the whole view length. A currentPage at or past the
        // count fills no dot.
        float start = (length - total) / 2f;
        float c = cross / 2f;
        boolean drawStroke = strokePaint.getStrokeWidth() > 0 && strokePaint.getColor() != 0;
        for (int i = 0; i < count; i++) {
            float along = start + i * gap;
            float cx = horizontal ? along : c;
            float cy = horizontal ? c : along;
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : pagePaint);
            if (drawStroke) {
                canvas.drawCircle(cx, cy, radius, strokePaint);
            }
        }
    }
}
