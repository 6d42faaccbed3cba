package com.prisaro.movie.seat.animation;

public class SineInterpolator implements AInterpolator {

    private EaseType.Type mType;

    public SineInterpolator(EaseType.Type type) {
        mType = type;
    }

    @Override
    public void setType(EaseType.Type type) {
        this.mType = type;
    }

    @Override
    public float getInterpolation(float t) {
        return mType == EaseType.Type.IN ? in(t) : (mType == EaseType.Type.OUT ? out(t) : (mType == EaseType.Type.INOUT ? inout(t) : 0));
    }

    /**
     * sine easing in - accelerating from zero velocity
     */
    private float in(float t) {
        return (float) (-1 * Math.cos(t * (Math.PI / 2)) + 1);
    }

    /**
     * sine easing out - decelerating to zero velocity
     */
    private float out(float t) {

        return (float) Math.sin(t * (Math.PI / 2));
    }


    /**
     * sine easing in/out - acceleration until halfway,then deceleration
     */
    private float inout(float t) {
        return (float) (-1 * .5 * (Math.cos(Math.PI * t) - 1));
    }
}
