/*
 * A ListView that asks its listener for more rows when the end is reached. This happens when its
 * own scroll stops on the last row, when the enclosing ScrollView scrolls to its bottom, or when
 * the footer is tapped. A loading flag blocks further requests until stopLoadMore clears it, and
 * the footer text shows which state holds. The view registers itself as its own scroll listener
 * and forwards events to any listener the caller sets. It measures tall enough to show every row
 * when parentScrollView is set or the height is unspecified.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 上拉加载更多的列表：滚到底部（或所在的parentScrollView滚到底部）时回调onLoadMore，
 * 直到stopLoadMore()之前不会再次回调。放在ScrollView里时展开显示全部条目。
 */
public class CommentListView extends ListView implements AbsListView.OnScrollListener {

    public interface CommentListViewListener {
        void onLoadMore();
    }

    private static final String TEXT_LOAD_MORE = "上拉加载更多";
    private static final String TEXT_LOADING = "正在加载...";

    /**
     * 列表所在的ScrollView，设置后按它是否滚到底部判断加载更多
     */
    public ScrollView parentScrollView;

    private CommentListViewListener commentListViewListener;
    private OnScrollListener userScrollListener;
    /**
     * pullLoadEnable gates every load request. footerAdded records whether footerView is in the
     * list, so the footer is added or removed at most once.
     */
    private boolean pullLoadEnable = false;
    private boolean loading = false;
    private TextView footerView;
    private boolean footerAdded = false;

    /**
     * Runs on every scroll in the window's view tree. When the bottom of parentScrollView's
     * content reaches the scroll view's visible bottom, it tries to load more. Example: content
     * bottom 2000, scrollY 1400 and height 600 give 2000 - 2000 = 0, so a load starts.
     */
    private final ViewTreeObserver.OnScrollChangedListener treeScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (parentScrollView != null && parentScrollView.getChildCount() > 0) {
                View content = parentScrollView.getChildAt(0);
                if (content.getBottom() - (parentScrollView.getScrollY() + parentScrollView.getHeight()) <= 0) {
                    startLoadMore();
                }
            }
        }
    };

    public CommentListView(Context context) {
        super(context);
        init(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Calls super because this class's own setOnScrollListener only stores the caller's
        // listener; the list itself must be the real scroll listener.
        super.setOnScrollListener(this);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        footerView.setTextColor(0xFF999999);
        // 12dp of top and bottom padding, converted to pixels with the screen density.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footerView.setPadding(0, padding, 0, padding);
        footerView.setText(TEXT_LOAD_MORE);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    public void setCommentListViewListener(CommentListViewListener listener) {
        this.commentListViewListener = listener;
    }

    /**
     * 是否允许上拉加载更多；关闭时隐藏底部的“加载更多”
     */
    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
        if (enable) {
            if (!footerAdded) {
                // The footer is added as not selectable, so the list does not treat it as an item;
                // taps reach only its own click listener.
                addFooterView(footerView, null, false);
                footerAdded = true;
            }
            footerView.setVisibility(VISIBLE);
            // Re-enabling while a load is running keeps showing the loading text.
            footerView.setText(loading ? TEXT_LOADING : TEXT_LOAD_MORE);
        } else {
            // Disabling also clears the loading flag, so a later enable can request again at once.
            loading = false;
            if (footerAdded) {
                removeFooterView(footerView);
                footerAdded = false;
            }
        }
    }

    /**
     * 加载结束，允许下一次上拉加载
     */
    public void stopLoadMore() {
        loading = false;
        footerView.setText(TEXT_LOAD_MORE);
    }

    private void startLoadMore() {
        if (!pullLoadEnable || loading || commentListViewListener == null) {
            return;
        }
        // When any header or footer is present, getAdapter returns the wrapper, whose count
        // includes those views. This check therefore skips a list with no data rows, so an empty
        // list does not keep requesting.
        if (getAdapter() == null || getAdapter().getCount() <= getHeaderViewsCount() + getFooterViewsCount()) {
            return;
        }
        // The flag is set before the listener runs, so scroll events raised during the callback
        // cannot start a second request.
        loading = true;
        footerView.setText(TEXT_LOADING);
        commentListViewListener.onLoadMore();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the caller's listener and forwards events to it, rather than replacing this view
        // as the scroll listener.
        this.userScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only once scrolling settles with the last position visible. getCount includes the
        // footer, so bringing the footer into view is enough.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 0
                && getLastVisiblePosition() >= getCount() - 1) {
            startLoadMore();
        }
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so the view tree does not keep calling a
        // detached list.
        getViewTreeObserver().addOnScrollChangedListener(treeScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(treeScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ScrollView measures its child with an UNSPECIFIED height, under which a ListView sizes
        // to about one row. AT_MOST with a huge size makes it lay out every row. Shifting right by
        // 2 keeps the size within MeasureSpec's 30-bit size field.
        if (parentScrollView != null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
