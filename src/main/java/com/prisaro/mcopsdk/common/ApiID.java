package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.McopProxy;

import java.util.concurrent.Future;

import retrofit.Response;

/**
 * Handle of an asynchronous api call: the running future (null when the call never started) and
 * its proxy.
 */
public class ApiID {
    private volatile Future<Response> future;
    private McopProxy mcopProxy;

    public ApiID(Future<Response> future, McopProxy mcopProxy) {
        this.future = future;
        this.mcopProxy = mcopProxy;
    }

    public Future<Response> getFuture() {
        return future;
    }

    public McopProxy getMcopProxy() {
        return mcopProxy;
    }

    /**
     * Cancels the running call. False when there is nothing to cancel.
     */
    public boolean cancelApiCall() {
        if (future == null) {
            return false;
        }
        return future.cancel(true);
    }
}
