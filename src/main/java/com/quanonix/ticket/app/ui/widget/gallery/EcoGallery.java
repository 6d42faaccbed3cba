/*
 * Shows adapter items in a horizontal strip where every item is as wide as the first view
 * measured, and one float scroll offset decides where each item sits. fillViews turns that offset
 * into the range of visible positions. It asks the adapter for missing views, moves off-screen
 * ones into a scrap list and lays out the rest; scroll changes, layout and data changes all go
 * through it. Drags move the offset directly, while snaps and flings run a Scroller stepped once
 * per animation frame and end aligned on an item. The selected position is the item nearest the
 * center.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向画廊：子视图宽度相同（取第一个子视图的宽度），选中项停在中间；
 * 拖动、快速滑动后对齐到最近的一项；点按某项把它滚到中间并回调点击。
 * 只创建可见的子视图，移出屏幕的子视图交给Adapter复用。
 */
public class EcoGallery extends EcoGalleryAdapterView<Adapter> {

    /**
     * Length in ms of the scroll that settles on an item.
     */
    private static final int SNAP_DURATION = 300;

    /**
     * 子视图的布局参数
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private Adapter mAdapter;
    /**
     * Cached adapter.getCount(), refreshed only in setAdapter and onDataChanged.
     */
    private int mItemCount;
    /**
     * A change and an invalidation of the adapter data both take the same rebuild path.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onInvalidated() {
            onDataChanged();
        }
    };

    /**
     * 正在显示的子视图，按位置
     */
    private final SparseArray<View> mActiveViews = new SparseArray<>();
    /**
     * 可复用的子视图
     */
    private final List<View> mScrapViews = new ArrayList<>();

    /**
     * Width in px of every item slot, taken from the first view measured. It is 0 until then, and
     * while it is 0 no views are laid out.
     */
    private int mItemWidth = 0;
    /**
     * 滚动量：第i项的中心位于 视图中心 + i*step - mScroll
     */
    private float mScroll = 0;

    /**
     * Holds snap and fling progress in whole pixels; mScrollRunnable copies it into mScroll.
     */
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Touch points of the current gesture: the down position for slop tests, and the last x for
     * drag deltas.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * True while a drag moves the strip; it blocks recentering in onLayout and re-snapping in
     * onScrollFinished.
     */
    private boolean mDragging = false;
    /**
     * Set during onLayout so that views added and measured there do not request another layout.
     */
    private boolean mInLayout = false;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame applies the Scroller's current position and posts itself again; once the
            // Scroller has finished, onScrollFinished runs.
            if (mScroller.computeScrollOffset()) {
                setScrollPosition(mScroller.getCurrX());
                ViewCompat.postOnAnimation(EcoGallery.this, this);
            } else {
                onScrollFinished();
            }
        }
    };

    public EcoGallery(Context context) {
        this(context, null);
    }

    public EcoGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EcoGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        mTouchSlop = config.getScaledTouchSlop();
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = config.getScaledMaximumFlingVelocity();
        // Lets getChildDrawingOrder put the item nearest the center on top.
        setChildrenDrawingOrderEnabled(true);
        setWillNotDraw(false);
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter stops notifying this view before it is replaced.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        // Views of the old adapter are dropped, scrap included, so the new adapter is never handed
        // one of them to convert.
        recycleAll();
        mScrapViews.clear();
        removeAllViewsInLayout();
        mAdapter = adapter;
        // The item width is measured again from the new adapter's views.
        mItemWidth = 0;
        mScroller.forceFinished(true);
        removeCallbacks(mScrollRunnable);
        mItemCount = adapter == null ? 0 : adapter.getCount();
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        mScroll = 0;
        // A non-empty adapter starts with position 0 centered at scroll 0.
        mSelectedPosition = mItemCount > 0 ? 0 : INVALID_POSITION;
        // Places nothing until the view has a width; onLayout fills it later.
        fillViews();
        requestLayout();
        invalidate();
        checkSelectionChanged();
    }

    @Override
    public View getSelectedView() {
        // Returns a view only while the selected item is on screen, and null otherwise.
        return mSelectedPosition >= 0 ? mActiveViews.get(mSelectedPosition) : null;
    }

    /**
     * Distance in px between neighbouring item centers; subclasses read it, for example to scale
     * children.
     */
    protected float getStep() {
        return mItemWidth;
    }

    protected int getCenterX() {
        // Horizontal center of the content area, e.g. width 1080 with left and right padding 20
        // and 40 gives 20 + 1020 / 2 = 530.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }

    /**
     * 第position项当前的中心横坐标
     */
    protected float getItemCenter(int position) {
        // Position 0 is centered at scroll 0. With a step of 300 and mScroll 600, item 2 is
        // centered and item 3 sits 300 px to its right.
        return getCenterX() + position * getStep() - mScroll;
    }

    /**
     * The scroll that centers the last item; 0 for an empty or single-item list.
     */
    private float getMaxScroll() {
        return mItemCount > 0 ? (mItemCount - 1) * getStep() : 0;
    }

    private void onDataChanged() {
        int oldCount = mItemCount;
        mItemCount = mAdapter == null ? 0 : mAdapter.getCount();
        // Every view goes back to scrap, so fillViews asks the adapter again for each visible
        // position.
        recycleAll();
        if (mItemCount <= 0) {
            mSelectedPosition = INVALID_POSITION;
            mScroll = 0;
        } else {
            // Keeps the selection inside the new range, e.g. selection 7 with 5 items becomes 4.
            if (mSelectedPosition < 0) {
                mSelectedPosition = 0;
            } else if (mSelectedPosition >= mItemCount) {
                mSelectedPosition = mItemCount - 1;
            }
            if (oldCount != mItemCount) {
                // 条目数变化时停止滚动，选中项回到中间；只是内容变化时继续当前的滚动
                mScroller.forceFinished(true);
                removeCallbacks(mScrollRunnable);
                mScroll = mSelectedPosition * getStep();
            }
        }
        fillViews();
        requestLayout();
        invalidate();
        checkSelectionChanged();
    }

    private void recycleAll() {
        for (int i = 0; i < mActiveViews.size(); i++) {
            View view = mActiveViews.valueAt(i);
            removeViewInLayout(view);
            mScrapViews.add(view);
        }
        mActiveViews.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only a height that is not EXACTLY is derived from the items.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 高度未定时取子视图高度
            int childHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureItem(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                childHeight = Math.max(childHeight, child.getMeasuredHeight());
            }
            // Measuring can happen before the first fill, so there may be no children yet.
            if (getChildCount() == 0 && mAdapter != null && mItemCount > 0) {
                // 还没有子视图时用一项的高度，量完放回复用列表
                View scrap = mScrapViews.isEmpty() ? null : mScrapViews.remove(mScrapViews.size() - 1);
                View sample = mAdapter.getView(Math.max(0, mSelectedPosition), scrap, this);
                // If the adapter made a new view instead of converting the scrap view, the scrap
                // view goes back to the pool.
                if (scrap != null && sample != scrap) {
                    mScrapViews.add(scrap);
                }
                measureItem(sample, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                childHeight = sample.getMeasuredHeight();
                mScrapViews.add(sample);
            }
            int wanted = childHeight + getPaddingTop() + getPaddingBottom();
            // AT_MOST caps the item height at the offered size, while UNSPECIFIED takes it as is.
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // An UNSPECIFIED width asks for one item plus padding, which is only the padding while
            // mItemWidth is still 0.
            width = mItemWidth + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, height);
    }

    private void measureItem(View child, int parentHeightSpec) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
        }
        // Uses the gallery's last measured size, which is 0 during the first measure, so
        // MATCH_PARENT items then measure as WRAP_CONTENT would.
        int contentWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int contentHeight = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        int widthSpec;
        // A fixed px size is used exactly, and MATCH_PARENT fills the content area once it is
        // known. Anything else, such as WRAP_CONTENT, measures freely.
        if (lp.width > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
        } else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT && contentWidth > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        } else {
            widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        // A MATCH_PARENT height applies only when the caller passes a bounded spec. onMeasure
        // passes UNSPECIFIED, while layout and obtainView pass the exact height.
        int heightSpec;
        if (lp.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                && MeasureSpec.getMode(parentHeightSpec) != MeasureSpec.UNSPECIFIED && contentHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mInLayout = true;
        // Compared after fillViews to detect whether the item width was first set during this
        // pass.
        float oldStep = getStep();
        // Active views are measured again against the final height before they are placed.
        for (int i = 0; i < mActiveViews.size(); i++) {
            measureItem(mActiveViews.valueAt(i), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        }
        fillViews();
        // When the step changed and no scroll or drag is running, the offset is recomputed so the
        // selected item stays centered, and the views are placed again.
        if (oldStep != getStep() && mScroller.isFinished() && !mDragging) {
            // 子视图宽度变化时保持选中项居中
            mScroll = Math.max(0, mSelectedPosition) * getStep();
            fillViews();
        }
        mInLayout = false;
        invalidate();
    }

    @Override
    public void requestLayout() {
        // Suppressed while mInLayout is set; otherwise adding and measuring children inside
        // onLayout would schedule another layout on every pass.
        if (!mInLayout) {
            super.requestLayout();
        }
    }

    /**
     * 按当前滚动量创建、回收并摆放子视图
     */
    private void fillViews() {
        // Before the first layout getWidth() is 0 and nothing is placed; with no items, every
        // active view is recycled.
        if (mAdapter == null || mItemCount <= 0 || getWidth() == 0) {
            if (mItemCount <= 0) {
                recycleAll();
            }
            return;
        }
        if (mItemWidth <= 0) {
            // 用第一项的宽度作为所有项的宽度
            View first = obtainView(Math.max(0, mSelectedPosition));
            // A first view with zero width leaves mItemWidth at 0, so the view goes to scrap and
            // no item is placed.
            if (mItemWidth <= 0) {
                mScrapViews.add(first);
                return;
            }
            mActiveViews.put(Math.max(0, mSelectedPosition), first);
            // Centers the selected item now that the step is known.
            mScroll = Math.max(0, mSelectedPosition) * getStep();
        }
        float step = getStep();
        // Half the width plus one extra item keeps partly visible items attached. Example: width
        // 1080, item 300 and mScroll 600 give 840, so firstPos is floor(-0.8) = -1, clamped to 0,
        // and lastPos is ceil(4.8) = 5, clamped to the last position.
        int halfWidth = getWidth() / 2 + mItemWidth;
        int firstPos = (int) Math.floor((mScroll - halfWidth) / step);
        int lastPos = (int) Math.ceil((mScroll + halfWidth) / step);
        firstPos = Math.max(0, firstPos);
        lastPos = Math.min(mItemCount - 1, lastPos);

        // 回收不可见的子视图
        for (int i = mActiveViews.size() - 1; i >= 0; i--) {
            // Walks from the end, because removeAt shifts the later entries down.
            int position = mActiveViews.keyAt(i);
            if (position < firstPos || position > lastPos) {
                View view = mActiveViews.valueAt(i);
                mActiveViews.removeAt(i);
                removeViewInLayout(view);
                mScrapViews.add(view);
            }
        }
        int contentTop = getPaddingTop();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int position = firstPos; position <= lastPos; position++) {
            View child = mActiveViews.get(position);
            if (child == null) {
                child = obtainView(position);
                mActiveViews.put(position, child);
            }
            // A view kept from an earlier pass is already attached, so only new or converted views
            // are added.
            if (child.getParent() == null) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    lp = generateDefaultLayoutParams();
                }
                // With preventRequestLayout true, the child is added without requesting a new
                // layout.
                addViewInLayout(child, -1, lp, true);
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Each view is centered on its item center and vertically in the content area, so a
            // view narrower or wider than mItemWidth is still centered on its slot.
            int left = Math.round(getItemCenter(position) - w / 2f);
            int top = contentTop + (contentHeight - h) / 2;
            child.layout(left, top, left + w, top + h);
        }
    }

    private View obtainView(int position) {
        // Takes the most recently recycled view as the convert view.
        View scrap = mScrapViews.isEmpty() ? null : mScrapViews.remove(mScrapViews.size() - 1);
        View child = mAdapter.getView(position, scrap, this);
        if (scrap != null && child != scrap) {
            mScrapViews.add(scrap);
        }
        // Measured at once, so its size is known before it is placed.
        measureItem(child, MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        if (mItemWidth <= 0) {
            mItemWidth = child.getMeasuredWidth();
        }
        return child;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any non-null params are accepted as they are.
        return p != null;
    }

    /**
     * 离中心远的先画，选中项画在最上面
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Sorts child indices by the distance of their centers from the gallery center, farthest
        // first, and returns the i-th, so the nearest child is drawn last and ends up on top.
        // Example: distances 300, 0 and 300 put index 1 last.
        Integer[] order = new Integer[childCount];
        for (int k = 0; k < childCount; k++) {
            order[k] = k;
        }
        final int center = getCenterX();
        java.util.Arrays.sort(order, new java.util.Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                View va = getChildAt(a);
                View vb = getChildAt(b);
                int da = Math.abs((va.getLeft() + va.getRight()) / 2 - center);
                int db = Math.abs((vb.getLeft() + vb.getRight()) / 2 - center);
                return db - da;
            }
        });
        return order[i];
    }

    // region 滚动

    private void setScrollPosition(float scroll) {
        // Every offset change picks the nearest item as the selection, e.g. with a step of 300,
        // scroll 460 gives round(1.53) = 2.
        mScroll = scroll;
        if (mItemCount > 0 && getStep() > 0) {
            int center = Math.round(mScroll / getStep());
            center = Math.max(0, Math.min(center, mItemCount - 1));
            if (center != mSelectedPosition) {
                mSelectedPosition = center;
                checkSelectionChanged();
            }
        }
        fillViews();
        invalidate();
    }

    private void snapTo(int position) {
        // Clamps to a real item, then converts to a whole-pixel target, because Scroller works in
        // ints.
        position = Math.max(0, Math.min(position, mItemCount - 1));
        int target = Math.round(position * getStep());
        removeCallbacks(mScrollRunnable);
        mScroller.forceFinished(true);
        int start = Math.round(mScroll);
        // Already aligned, so there is no animation: the position is applied and the finish step
        // runs.
        if (start == target) {
            setScrollPosition(target);
            onScrollFinished();
            return;
        }
        mScroller.startScroll(start, 0, target - start, 0, SNAP_DURATION);
        ViewCompat.postOnAnimation(this, mScrollRunnable);
    }

    private void snapToNearest() {
        if (mItemCount <= 0 || getStep() <= 0) {
            return;
        }
        // The item nearest the current offset, e.g. scroll 460 with a step of 300 snaps to item 2
        // at 600.
        snapTo(Math.round(mScroll / getStep()));
    }

    private void fling(float velocityX) {
        if (mItemCount <= 0 || getStep() <= 0) {
            return;
        }
        removeCallbacks(mScrollRunnable);
        mScroller.forceFinished(true);
        // 速度减半，滑动更平缓
        mScroller.fling(Math.round(mScroll), 0, (int) (-velocityX / 2), 0, 0, Math.round(getMaxScroll()), 0, 0);
        // The fling above moves the offset opposite to the finger and stays between 0 and the last
        // item. Its end is then moved to the nearest item center, e.g. with a step of 300, a final
        // x of 1000 becomes 900.
        int finalPosition = Math.round(mScroller.getFinalX() / getStep());
        mScroller.setFinalX(Math.round(Math.max(0, Math.min(finalPosition, mItemCount - 1)) * getStep()));
        ViewCompat.postOnAnimation(this, mScrollRunnable);
    }

    private void onScrollFinished() {
        if (mItemCount > 0 && getStep() > 0) {
            float expected = mSelectedPosition * getStep();
            // A stop more than 1 px from the selected item's center starts another snap unless a
            // drag is running; otherwise checkSelectionChanged runs.
            if (Math.abs(expected - mScroll) >= 1 && !mDragging) {
                snapToNearest();
                return;
            }
        }
        checkSelectionChanged();
    }

    // endregion

    // region 触摸

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes the gesture from the children only for a mostly horizontal move past the touch
        // slop, or for a touch that lands while the strip is still scrolling.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = mDownX;
                mDragging = false;
                if (!mScroller.isFinished()) {
                    // 滚动中按下：停住并由画廊处理拖动
                    mScroller.forceFinished(true);
                    removeCallbacks(mScrollRunnable);
                    startDrag();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                if (dx > mTouchSlop && dx > dy) {
                    // Drag deltas start from this point, so the slop distance does not show up as
                    // a jump.
                    mLastX = ev.getX();
                    startDrag();
                    return true;
                }
                return false;
            default:
                // Up, cancel and other events stay intercepted while a drag is active.
                return mDragging;
        }
    }

    private void startDrag() {
        mDragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            // Keeps scrolling parents from taking the gesture once the gallery is dragging.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A disabled or empty gallery does not consume touches.
        if (!isEnabled() || mItemCount <= 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastX = mDownX;
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                    removeCallbacks(mScrollRunnable);
                    startDrag();
                }
                // Claims the gesture, so the later moves and the up arrive here.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                if (!mDragging && Math.abs(x - mDownX) > mTouchSlop) {
                    startDrag();
                }
                if (mDragging) {
                    // Finger movement maps one to one onto the offset, clamped so the strip cannot
                    // pull past the first or last item.
                    float scroll = mScroll - (x - mLastX);
                    scroll = Math.max(0, Math.min(scroll, getMaxScroll()));
                    setScrollPosition(scroll);
                }
                mLastX = x;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Velocity in px per second, capped at the system maximum. Above the minimum
                    // fling velocity the strip flings, otherwise it snaps.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float velocity = mVelocityTracker.getXVelocity();
                    mDragging = false;
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        fling(velocity);
                    } else {
                        snapToNearest();
                    }
                } else {
                    // A touch that never became a drag counts as a tap.
                    onTap(ev.getX(), ev.getY());
                }
                releaseVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    snapToNearest();
                }
                releaseVelocityTracker();
                return true;
        }
        return true;
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 点按：点到的项滚到中间，并回调点击
     */
    private void onTap(float x, float y) {
        Rect frame = new Rect();
        int tapped = INVALID_POSITION;
        View tappedView = null;
        // 先看选中项（画在最上层）
        View selected = getSelectedView();
        // The selected view is tested first, because it is drawn on top and wins where neighbours
        // overlap it; hit testing uses layout bounds.
        if (selected != null) {
            selected.getHitRect(frame);
            if (frame.contains((int) x, (int) y)) {
                tapped = mSelectedPosition;
                tappedView = selected;
            }
        }
        if (tappedView == null) {
            for (int i = 0; i < mActiveViews.size(); i++) {
                View child = mActiveViews.valueAt(i);
                child.getHitRect(frame);
                if (frame.contains((int) x, (int) y)) {
                    tapped = mActiveViews.keyAt(i);
                    tappedView = child;
                    break;
                }
            }
        }
        // A tap outside every item only realigns the strip.
        if (tappedView == null) {
            snapToNearest();
            return;
        }
        // A side item scrolls to the center, and the click is reported right away, before that
        // scroll ends.
        if (tapped != mSelectedPosition) {
            snapTo(tapped);
        }
        performItemClick(tappedView, tapped, getItemIdAtPosition(tapped));
    }

    // endregion

    @Override
    protected void onDetachedFromWindow() {
        // Ends any running scroll. If one was cut short, the offset jumps to the selected item, so
        // the strip is aligned when it is attached again.
        removeCallbacks(mScrollRunnable);
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
            if (mItemCount > 0 && getStep() > 0) {
                mScroll = Math.max(0, mSelectedPosition) * getStep();
            }
        }
        super.onDetachedFromWindow();
    }
}
