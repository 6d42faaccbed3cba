/*
 * Maps elapsed fraction to value fraction; AAnimator.step calls it each frame.
 */
package com.prisaro.movie.seat.animation;

/**
 * 动画插值器：把0~1的时间进度换成0~1的数值进度
 */
public interface AInterpolator {

    void setType(EaseType.Type type);

    float getInterpolation(float t);
}
