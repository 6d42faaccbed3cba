/*
 * Sizes an image view so that its height is its width times ratio when ratio is positive;
 * otherwise it measures like a normal ImageView.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 按固定宽高比显示的图片：ratio = 高 / 宽，大于0时高度由宽度算出
 */
public class SmartImageView extends ImageView {

    private float ratio = 0f;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // A new ratio changes the measured height, so a layout pass is needed, not just a redraw.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width carries no usable size, so the ratio is applied only when the
        // parent gives a width.
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounds to the nearest pixel, e.g. width 300 and ratio 1.5 give 450. The parent's
            // height spec is ignored on this path.
            int height = (int) (width * ratio + 0.5f);
            setMeasuredDimension(width, height);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
