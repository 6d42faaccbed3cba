package com.prisaro.movie.shawshank;

/**
 * Result of a plain HTTP request; httpResponse is the body text.
 */
public class ShawshankHttpResponse<T> extends ShawshankResponse<T> {
    public String httpResponse;
}
