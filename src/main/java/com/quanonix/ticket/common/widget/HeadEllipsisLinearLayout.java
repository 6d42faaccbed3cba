package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 横向布局：宽度不够时只压缩第一个子视图（标题，尾部省略），其余子视图（标记）保持完整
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
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getOrientation() != HORIZONTAL || getChildCount() < 2
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        View head = getChildAt(0);
        if (head.getVisibility() == GONE) {
            return;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int othersWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            othersWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        LayoutParams headLp = (LayoutParams) head.getLayoutParams();
        int headMax = Math.max(0, available - othersWidth - headLp.leftMargin - headLp.rightMargin);
        if (head.getMeasuredWidth() > headMax) {
            if (head instanceof TextView) {
                TextView title = (TextView) head;
                title.setSingleLine(true);
                title.setEllipsize(TextUtils.TruncateAt.END);
            }
            head.measure(MeasureSpec.makeMeasureSpec(headMax, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(head.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
