package com.prisaro.movie.shawshank;

/**
 * Callbacks of a Shawshank request, all on the main thread.
 */
public interface ShawshankListener<T> {
    void onPreExecute();

    /**
     * Called with the cache lookup result when the request has a cache property; isValid tells
     * whether the cached model may be shown.
     */
    void hitCache(boolean isValid, ShawshankResponse<T> response);

    void onSuccess(ShawshankResponse<T> response);

    void onFail(ShawshankResponse<T> response);
}
