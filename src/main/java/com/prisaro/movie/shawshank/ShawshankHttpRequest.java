/*
 * A request that carries a raw HTTP request string and its charset; ShawshankHttpAsyncTask sends
 * it and parses the reply into clz.
 */
package com.prisaro.movie.shawshank;

public class ShawshankHttpRequest<T> extends  ShawshankRequest {
    public String httpRequest;
    /**
     * Passed to ShawshankHttpUrlInvoker; UTF-8 unless the caller changes it.
     */
    public String charset = "UTF-8";
    public ShawshankHttpRequest(String httpRequest, Class<T> clz, boolean isAutoCancel, int type, ShawshankListener<T> listener) {
        this.httpRequest = httpRequest;
        this.clz = clz;
        this.isAutoCancel = isAutoCancel;
        this.listener = listener;
        this.type = type;
    }

}
