/*
 * Draws a Gallery whose children shrink toward their bottom centre and fade the farther their
 * centres sit from the middle of the content area. For each child, drawChild asks
 * getChildTransformation for a scale, alpha and matrix, applies the matrix about the child's
 * top-left corner, and lets Gallery draw the child. It then outlines a centred child with a white
 * 2px stroke. The midpoint is recomputed from width and padding on size change and on every draw.
 * Flings are passed on at half speed.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * 子项按距中心距离缩放、淡化的Gallery
 */
public class RoundedGallery extends Gallery {
    /**
     * 这是一个用于缓存图像效果的图像矩阵。
     */
    private Matrix mMatrix;

    /**
     * Reused for every child on each draw pass; getChildTransformation clears it before filling
     * it, so nothing carries over from the previous child.
     */
    private final Transformation mMyChildTransformation = new Transformation();

    // 唯一中心的coverflow视图
    private int mCoveflowCenter;

    public RoundedGallery(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.mMatrix = new Matrix();
    }


    /**
     * Get the center of the given view on this Gallery.
     *
     * @param v view to get the center for.
     * @return the horizontal center of the given view in this Gallery's coordinates.
     */
    private static int getCenterOfView(View v) {
        return v.getLeft() + v.getWidth() / 2;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private int getCenterOfCoverflow() {
        // Half the content width, measured from the left padding; e.g. width
        // 720 with padding 20 and 20 gives 360.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        // 将滑动速度减半，缓和滑动
        return super.onFling(e1, e2, velocityX * 4 / 8, velocityY * 4 / 8);
    }

    /**
     * 按子项离中心的距离控制缩放和透明度
     */
    @SuppressLint("NewApi")
    protected boolean getChildTransformation(View v,
            Transformation transformation) {
        mCoveflowCenter = getCenterOfCoverflow();
        int childCenter = getCenterOfView(v);
        float scale = 0;
        transformation.clear();
        transformation.setTransformationType(Transformation.TYPE_MATRIX);

        // scale = 1 − 0.7 × distance ÷ midpoint, floored at 0.74, and alpha is half the scale
        // unless the scale passes 0.95. With the midpoint at 360, a child centred at 300 gives ≈
        // 0.883 and alpha ≈ 0.44. One at 180 gives 0.65, floored to 0.74, with alpha 0.37. One at
        // 350 gives ≈ 0.981, so alpha jumps to 1.
        scale = 1F - 0.70f * Math.abs((mCoveflowCenter - childCenter)
                * 1.0f / mCoveflowCenter);
        float alpha = 0;
        if (scale < 0.74f) {
            scale = 0.74f;
        }
        alpha = scale * 0.5f;
        if (scale > 0.95f) {
            alpha = 1;
        }
        Matrix matrix = transformation.getMatrix();

        transformation.setAlpha(alpha);

        // I'll need the image size
        int imageHeight = v.getHeight();
        int imageWidth = v.getWidth();
        mMatrix.reset();

        mMatrix.setScale(scale, scale);
        // Shrinks about the child's bottom centre: half the lost width goes on each side and all
        // the lost height on top. A 200×300 child at scale 0.8 shifts by (20, 60), spanning x
        // 20–180 and y 60–300, so its bottom edge stays put.
        mMatrix.postTranslate(imageWidth * (1 - scale) / 2, imageHeight
                * (1 - scale));
        // Add this matrix to the existing one
        // The matrix was cleared to identity above, so after this it holds only this scale and
        // shift.
        matrix.postConcat(mMatrix);
        // Always true, so drawChild applies the matrix to every child.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mCoveflowCenter = getCenterOfCoverflow();

        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Saved so one child's transform does not leak into the next child's drawing.
        int restoreTo = canvas.save();

        Transformation transformToApply = mMyChildTransformation;
        boolean needToInvalidate;
        needToInvalidate = getChildTransformation(child, transformToApply);

        if (needToInvalidate) {

            // The matrix is in the child's own coordinates, so the canvas is moved to the child's
            // top-left corner, transformed, and moved back.
            int currentLeft = child.getLeft();
            int currentTop = child.getTop();
            canvas.translate(currentLeft, currentTop);
            canvas.concat(mMyChildTransformation.getMatrix());
            canvas.translate(-currentLeft, -currentTop);
        }

        boolean more = super.drawChild(canvas, child, drawingTime);

        mCoveflowCenter = getCenterOfCoverflow();
        int childCenter = getCenterOfView(child);
        //画焦点图边框，中间图带白框
        if (Math.abs(mCoveflowCenter - childCenter) < 1) {
            // Centres are integers, so this holds only when the child's centre equals the midpoint
            // exactly; the outline is drawn before the canvas is restored.
            Paint mLinePain = new Paint(Paint.ANTI_ALIAS_FLAG);
            mLinePain.setColor(Color.WHITE);
            mLinePain.setStyle(Paint.Style.STROKE);
            mLinePain.setStrokeWidth(2.0f);
            canvas.drawRect(new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()), mLinePain);
        }
        canvas.restoreToCount(restoreTo);
        return more;
    }

}
