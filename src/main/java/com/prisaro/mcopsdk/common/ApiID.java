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
}
