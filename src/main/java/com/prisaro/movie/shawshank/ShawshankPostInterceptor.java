package com.prisaro.movie.shawshank;

/**
 * Sees a successful (or cached) result before the listener does: the parsed model, or the
 * ShawshankHttpResponse of a plain HTTP request.
 */
public interface ShawshankPostInterceptor {
    void process(Object result);
}
