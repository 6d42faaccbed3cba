/*
 * Draws a TextView's normal content rotated by a whole number of degrees about the view's center,
 * while measuring and layout stay those of the unrotated text. setDegrees stores the angle and
 * redraws only when the angle changes.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 绕中心旋转绘制的文字（如海报角上的斜标签）
 */
public class RotateTextView extends TextView {

    private int degrees = 0;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDegrees(int degrees) {
        if (this.degrees != degrees) {
            this.degrees = degrees;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At 0 degrees the view draws as a plain TextView, with no save or restore.
        if (degrees == 0) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
