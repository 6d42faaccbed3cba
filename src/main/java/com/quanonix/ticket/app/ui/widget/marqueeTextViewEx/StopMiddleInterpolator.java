/*
 * Holds the animation still for 5% of its time at a middle point clamped to 0–0.5, shifting later
 * inputs back by 0.05. With middle 0.3, inputs 0.30–0.35 give 0.3 and input 0.6 gives 0.55.
 */
package com.quanonix.ticket.app.ui.widget.marqueeTextViewEx;

import android.animation.TimeInterpolator;

/**
 * 中间点暂停的插值器
 */

public class StopMiddleInterpolator implements TimeInterpolator {

    private float middlePoint = 0.5f;//播放动画的中间点

    public StopMiddleInterpolator(float middlePointRatio){
        if(middlePointRatio > 0.5){
            middlePoint = 0.5f;
        }else if(middlePointRatio >= 0){
            middlePoint = middlePointRatio;
        }else{
            middlePoint = 0f;
        }
    }

    @Override
    public float getInterpolation(float input) {
        if(input >= middlePoint && input <= (middlePoint + 0.05)){
            input = middlePoint;
        }else if (input > middlePoint){
            input -= 0.05f;
        }

        return input;
    }
}
