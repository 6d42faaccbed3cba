/*
 * Names the ease directions that an AInterpolator receives through setType.
 */
package com.prisaro.movie.seat.animation;

/**
 * 缓动类型
 */
public class EaseType {

    public enum Type {
        IN, OUT, INOUT
    }
}
