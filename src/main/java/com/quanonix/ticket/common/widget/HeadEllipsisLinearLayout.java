/*
 * Lays children out in a row where the first child gets only the width the others leave.
 * LinearLayout measures everything first. Then each visible child after the first is measured
 * again at its own wanted width, and the first child is limited to the remainder. A first child
 * that is a multi-line TextView becomes a single line ending in an ellipsis. When the height is
 * not fixed, the row then recomputes its own size from the new child sizes.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 横向布局：其余子视图（标记）按自身宽度完整显示，第一个子视图（标题）只用剩下的宽度，
 * 放不下时单行显示、尾部省略
 */
public class HeadEllipsisLinearLayout extends LinearLayout {

    public HeadEllipsisLinearLayout(Context context) {
        super(context);
    }

    public HeadEllipsisLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadEllipsisLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal pass runs first, so every early return below still leaves a valid
        // measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A vertical layout, a single child or an unbounded width keeps the plain LinearLayout
        // result, since there is no leftover width to share out.
        if (getOrientation() != HORIZONTAL || getChildCount() < 2
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        View head = getChildAt(0);
        if (head.getVisibility() == GONE) {
            return;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        // 其余子视图按自身需要的宽度测量
        int othersWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // AT_MOST with the full row width lets each child take its own size, capped at the
            // row.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    verticalPadding + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            othersWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        LayoutParams headLp = (LayoutParams) head.getLayoutParams();
        // Example: 328 px available, the others use 120 px including margins, and the title has 8
        // px margins, so the title may use at most 200 px. The result is clamped at 0 when the
        // others already fill the row.
        int headMax = Math.max(0, available - othersWidth - headLp.leftMargin - headLp.rightMargin);
        int headHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                verticalPadding + headLp.topMargin + headLp.bottomMargin, headLp.height);
        head.measure(MeasureSpec.makeMeasureSpec(headMax, MeasureSpec.AT_MOST), headHeightSpec);
        // getLineCount reflects the layout from the measure just above. A wrapped title is
        // switched to one line and measured again, and from then on it reports one line, so this
        // branch is not entered again.
        if (head instanceof TextView && ((TextView) head).getLineCount() > 1) {
            TextView title = (TextView) head;
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            head.measure(MeasureSpec.makeMeasureSpec(headMax, MeasureSpec.AT_MOST), headHeightSpec);
        }

        // With an exact height the size set by super stays. Otherwise the height follows the
        // tallest re-measured child. The width is kept when exact, and otherwise is the sum of the
        // children's widths and margins.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxHeight = 0;
            int usedWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                usedWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            int height = resolveSize(Math.max(maxHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? getMeasuredWidth()
                    : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
            setMeasuredDimension(width, height);
        }
    }
}
