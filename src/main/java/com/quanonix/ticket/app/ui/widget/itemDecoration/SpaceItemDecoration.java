/*
 * Sets RecyclerView item offsets so that neighbouring items sit space pixels apart, with no gap at
 * the outer edges. getItemOffsets chooses a branch by layout manager. Grid managers get cross-axis
 * insets from offsetGrid plus a leading gap on every row after the first. Any other manager gets a
 * leading gap on every item after position 0.
 */
package com.quanonix.ticket.app.ui.widget.itemDecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * RecyclerView条目间距：条目之间留space像素（网格时行列之间都留），首尾不留
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items without an adapter position keep the outRect they were given, with no spacing
        // applied.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            // The cast relies on GridLayoutManager giving its children its own LayoutParams.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int column = lp.getSpanIndex();
            // Items in the first span group get no leading gap, and every later group gets one.
            int row = glm.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            offsetGrid(outRect, column, spanCount, row, glm.getOrientation());
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager slm = (StaggeredGridLayoutManager) lm;
            int spanCount = slm.getSpanCount();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int column = lp.getSpanIndex();
            // Only the first spanCount items are treated as the first row. Any later item counts
            // as a later row, which is all that offsetGrid checks.
            int row = position < spanCount ? 0 : 1;
            offsetGrid(outRect, column, spanCount, row, slm.getOrientation());
        } else {
            // A manager that is not a LinearLayoutManager is spaced as if vertical. The grid
            // managers were already handled above, even though GridLayoutManager extends
            // LinearLayoutManager.
            boolean vertical = !(lm instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.VERTICAL;
            if (position > 0) {
                if (vertical) {
                    outRect.top = space;
                } else {
                    outRect.left = space;
                }
            }
        }
    }

    /**
     * 每列平分 (spanCount-1)*space 的间距，使各列宽度一致
     */
    private void offsetGrid(Rect outRect, int column, int spanCount, int row, int orientation) {
        // Example with space=12 and spanCount=3: column 0 gets 0 before and 8 after, column 1 gets
        // 4 and 4, and column 2 gets 8 and 0. Each column gives up 8 px and each neighbouring pair
        // sums to 12.
        int before = column * space / spanCount;
        int after = space - (column + 1) * space / spanCount;
        // In a vertical grid the columns run along x and the rows along y; the horizontal branch
        // swaps the axes.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = before;
            outRect.right = after;
            if (row > 0) {
                outRect.top = space;
            }
        } else {
            outRect.top = before;
            outRect.bottom = after;
            if (row > 0) {
                outRect.left = space;
            }
        }
    }
}
