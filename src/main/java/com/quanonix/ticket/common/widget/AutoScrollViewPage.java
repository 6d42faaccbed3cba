/*
 * Wraps ViewPager so that it pages by itself every 3000 ms while attached to a window, driven by a
 * self-reposting Runnable on a Handler. Each tick calls autoPlay, which moves one page forward or
 * back and reverses direction at either end, so the pager sweeps back and forth. Touching the
 * pager stops the ticks, and lifting or cancelling the touch restarts them. Page-change events are
 * routed through one internal listener that forwards to the listener given by callers.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.reflect.Field;

public class AutoScrollViewPage extends ViewPager {
    /**
     * Set only by start and stop; autoPlay stopping itself for a single-page or missing adapter
     * also clears it through stop.
     */
    private boolean isRunning = false;

    private Handler handler = new Handler();
    private static final int INTERVAL = 3000;
    private OnPageChangeListener listener;

    /**
     * The Runnable reschedules itself after every tick, so one post keeps paging going until
     * removeCallbacks cancels the pending run.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            autoPlay();
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The forwarder is registered once on the superclass; the public setOnPageChangeListener
        // below only swaps the forwarding target, so callers can never displace it.
        super.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
        // 通过反射替换 ViewPager 内部的 Scroller
        try {
            // Puts an AutoScroller into ViewPager's private mScroller field; if the field lookup
            // or assignment throws, the exception is dropped and the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            AutoScroller scroller = new AutoScroller(getContext());
            mScroller.set(this, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    public AutoScrollViewPage(Context context) {
        this(context, null);
    }

    private void autoPlay() {
        if (getAdapter() != null) {
            if (getAdapter().getCount() <= 1) { // 只有一个图片,停止滚动或不允许滚动， 个数等于0，停止
                stop();
            } else {
                int curPosition = getCurrentItem();
                // The direction flips when the second-to-last (or, going back, the second) item is
                // reached, so the next ticks reverse.
                if (isForward) {
                    // With 4 pages: 0→1, 1→2, then at 2 (>= 4-2) the direction flips and it goes
                    // to 3; backward 3→2, 2→1, then at 1 it flips and goes to 0. With a very large
                    // count, as a looping adapter gives, it effectively only moves forward.
                    if (curPosition <= getAdapter().getCount() - 1) {
                        if (curPosition >= (getAdapter().getCount() - 2)) {
                            isForward = false;
                        }
                        setCurrentItem(curPosition + 1, true);
                    }
                } else {
                    if (curPosition >= 1) {
                        if (curPosition <= 1) {
                            isForward = true;
                        }
                        setCurrentItem(curPosition - 1, true);
                    }
                }
            }
        } else {
            stop();
        }
    }

    private boolean isForward = true;

    public void start() {
        // Removing first keeps at most one pending tick when start runs repeatedly, for example on
        // every ACTION_UP.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, INTERVAL);
        isRunning = true;
    }

    public void stop() {
        handler.removeCallbacks(runnable);
        isRunning = false;
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public boolean isAutoRunning() {
        return this.isRunning;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any action other than up or cancel, including multi-touch ones, pauses paging, and the
        // 3000 ms delay restarts from the moment the finger lifts.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                start();
                break;

            default:
                stop();
                break;
        }
        return super.onTouchEvent(ev);
    }
}
