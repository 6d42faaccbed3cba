/*
 * Keeps an animated value and the previous one; getValue minus getLastValue gives the latest
 * change.
 */
package com.prisaro.movie.seat.animation;

/**
 * 动画当前值，保留上一帧的值以便计算增量
 */
public class ValuesHolder {

    private float value;
    private float lastValue;

    public void setValue(float value) {
        this.lastValue = this.value;
        this.value = value;
    }

    public void setValue(int value) {
        setValue((float) value);
    }

    public float getValue() {
        return value;
    }

    public float getLastValue() {
        return lastValue;
    }
}
