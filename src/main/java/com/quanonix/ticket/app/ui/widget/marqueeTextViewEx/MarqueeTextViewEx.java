/*
 * Scrolls the text sideways in an endless loop when it is wider than the view, with one pause
 * where the text sits at the left edge. initObjectAnimator builds an ObjectAnimator on scrollX
 * from the view width and the measured text width, replacing any earlier animator. It starts once
 * after the first layout and again on every setText, and is cancelled and dropped on detach.
 */
package com.quanonix.ticket.app.ui.widget.marqueeTextViewEx;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.quanonix.ticket.common.util.AndroidUtil;

/**
 * 扩展跑马灯动画TextView控件
 */

public class MarqueeTextViewEx extends TextView {
    private ObjectAnimator objectanimator;
    /**
     * −1 until known; once a positive width is measured or given it is kept, so later resizes are
     * not picked up unless setTextViewWidthForAnimator is called again.
     */
    private int width = -1;

    public MarqueeTextViewEx(Context context) {
        super(context);
        init();
    }

    public MarqueeTextViewEx(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextViewEx(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                initObjectAnimator();
                startAnimator();
                // Removed after the first pass so later layouts don't restart the animation.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    public void setTextViewWidthForAnimator(int width){
        this.width = width;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        initObjectAnimator();
        startAnimator();
    }

    public void initObjectAnimator(){
        // Before the first layout the measured width is 0, so no animator is built and the layout
        // listener does the first start.
        if(width <= 0) {
            this.width = getMeasuredWidth();
        }
        if(width > 0) {
            cancelAnimator();
            objectanimator = null;
            int textWidth = getTextWidth();
            if (textWidth > 0 && width > 0 && textWidth > width){
                // scrollX runs from −width, with the text just past the right edge, to textWidth,
                // with it fully past the left. Width 300 and text 600 give a range of 900 and a
                // duration of about 900 ÷ 0.030 ÷ 0.95 ≈ 31,579 ms. The middle ratio is 300/900 ≈
                // 0.33, where scrollX is 0. Text wider than the view keeps this ratio below 0.5.
                objectanimator = ObjectAnimator.ofInt(MarqueeTextViewEx.this,"scrollX",new int[] {-width,textWidth});
                objectanimator.setDuration(getDuration(textWidth,width));
                objectanimator.setInterpolator(new StopMiddleInterpolator(getMiddlePointRatio(textWidth, width)));
                objectanimator.setRepeatCount(ValueAnimator.INFINITE);
                objectanimator.setRepeatMode(ValueAnimator.RESTART);
            }
        }else{
            cancelAnimator();
            objectanimator = null;
        }
    }

    public void startAnimator(){
        if(objectanimator != null) {
            objectanimator.start();
        }
    }

    public void cancelAnimator(){
        if(objectanimator != null){
            objectanimator.cancel();
        }
    }

    /**
     * 获取文字的长度
     */
    private int getTextWidth(){
        int textWidth = 0;
        if(getText() != null && !AndroidUtil.getInstance().isEmpty(getText().toString())){
            Paint textPaint = getPaint();
            String text = getText().toString();
            textWidth = AndroidUtil.getInstance().getApproximateValue(textPaint.measureText(text));
        }
        return textWidth;
    }

    /**
     * 获取动画时长
     */
    private long getDuration(int textWidth, int textViewWidth){
        // Divides by 0.030 px per ms for the scroll speed, then by 0.95 to add back the time
        // StopMiddleInterpolator spends paused.
        return AndroidUtil.getInstance().getApproximateValue((textWidth + textViewWidth)/0.030f/0.95f);
    }

    /**
     * 获取两个停驻点的中间点位置
     */
    private float getMiddlePointRatio(int textWidth, int textViewWidth) {
        return ((float) textViewWidth) / ((float) (textWidth + textViewWidth));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled so the infinite animator stops once the view leaves the window.
        cancelAnimator();
        objectanimator = null;
    }
}
