/*
 * Lets the caller make the seat map ignore a click.
 */
package com.prisaro.movie.seat;

/**
 * 返回true时座位图不处理这次点击
 */
public interface TouchInterceptor {

    boolean onInterceptTouchEvent();
}
