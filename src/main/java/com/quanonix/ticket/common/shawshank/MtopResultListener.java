package com.quanonix.ticket.common.shawshank;

/**
 * Result of a request as the presenter sees it: the payload (bizValue) on success, or the result
 * code (see ShawshankResponse), the bizCode and the message on failure.
 */
public interface MtopResultListener<T> {
    void onPreExecute();

    void hitCache(boolean hasCache, T data);

    void onSuccess(T data);

    void onFail(int resultCode, int returnCode, String errorMsg);
}
