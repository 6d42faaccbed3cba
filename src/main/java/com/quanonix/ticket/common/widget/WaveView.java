/*
 * Draws two translucent white sine waves over the background and animates them with a runnable
 * that reposts itself. The runnable advances a shared phase about every 30 ms. It keeps posting
 * only while the view is visible and attached to a window. Attaching, detaching and visibility
 * changes cancel the pending tick and, where allowed, start a new one.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载动画：背景之上两层向右流动的半透明波浪，可见时持续刷新
 */
public class WaveView extends View {

    private static final long FRAME_DELAY = 30;

    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase = 0;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // The phase grows by 0.15 rad per frame, so one cycle takes about 42 frames, roughly
            // 1.3 s. Wrapping at 2π keeps the float from growing without bound.
            phase += 0.15f;
            if (phase > 2 * Math.PI) {
                phase -= (float) (2 * Math.PI);
            }
            invalidate();
            // Once detached or hidden, the tick is not reposted, and the loop stops by itself.
            if (isRunning()) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setColor(0x66FFFFFF);
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(0x33FFFFFF);
    }

    private boolean isRunning() {
        return getVisibility() == VISIBLE && getWindowToken() != null;
    }

    private void restart() {
        // Removing first keeps repeated calls from stacking several tickers.
        removeCallbacks(ticker);
        if (isRunning()) {
            postDelayed(ticker, FRAME_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        restart();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // The back wave leads by a quarter cycle, so the two layers never line up exactly.
        drawWave(canvas, w, h, phase + (float) Math.PI / 2, backPaint);
        drawWave(canvas, w, h, phase, frontPaint);
    }

    private void drawWave(Canvas canvas, int w, int h, float shift, Paint paint) {
        float amplitude = h * 0.06f;
        float level = h * 0.55f;
        // One full wavelength spans the width. The wave centre line sits at 55% of the height and
        // swings 6% either way. Subtracting shift moves the wave to the right as the phase grows.
        double k = 2 * Math.PI / w;
        path.reset();
        path.moveTo(0, h);
        // Samples every 4 px. When the width is not a multiple of 4, the path goes straight from
        // the last sample to the bottom-right corner; for example, width 10 samples 0, 4 and 8,
        // then joins (10, h).
        for (int x = 0; x <= w; x += 4) {
            float y = (float) (level + amplitude * Math.sin(k * x - shift));
            path.lineTo(x, y);
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
