/*
 * Draws the gallery with each child scaled by its distance from the center. The centered item is
 * full size, shrinking linearly to 0.85 at one item width away and beyond. Scaling pivots on the
 * child's bottom center, so items shrink toward a common baseline. Selection changes are also
 * passed on to a FilmGalleryAdapter.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.quanonix.ticket.app.ui.adapter.FilmGalleryAdapter;

/**
 * 封面流画廊：中间的项原大，离中心越远缩得越小（以底边中点为基准），最小 MIN_SCALE
 */
public class CoverGallery extends EcoGallery {

    private static final float MIN_SCALE = 0.85f;

    public CoverGallery(Context context) {
        super(context);
    }

    public CoverGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 影片画廊的Adapter按选中项调整各项的透明度，选中变化时告诉它
     */
    @Override
    protected void onSelectionNotified(int position) {
        // Negative positions, such as no selection, are not passed on.
        if (position >= 0 && getAdapter() instanceof FilmGalleryAdapter) {
            ((FilmGalleryAdapter) getAdapter()).setSelectItem(position);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        float step = getStep();
        // Before the item width is known there is nothing to scale against, so children draw
        // normally.
        if (step <= 0) {
            return super.drawChild(canvas, child, drawingTime);
        }
        float childCenter = (child.getLeft() + child.getRight()) / 2f;
        // Example: with a step of 200, a child center 100 px off center gives distance 0.5 and
        // scale 1 - 0.15 * 0.5 = 0.925.
        float distance = Math.min(1f, Math.abs(childCenter - getCenterX()) / step);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        // The scale affects drawing only; the hit rects used for taps stay the unscaled layout
        // bounds.
        int save = canvas.save();
        canvas.scale(scale, scale, childCenter, child.getBottom());
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        return more;
    }
}
