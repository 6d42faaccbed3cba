package com.prisaro.movie.shawshank;

/**
 * Asked before the network call; false stops the request with resultCode 5.
 */
public interface ShawshankInterceptor {
    boolean process();
}
