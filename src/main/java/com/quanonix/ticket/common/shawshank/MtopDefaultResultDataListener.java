/*
 * Empty MtopResultListener with an extra onFail overload that also takes decoded failure data of
 * type Z. ShawshankPayResultDataListener routes request and payment failures to that overload.
 */
package com.quanonix.ticket.common.shawshank;

public class MtopDefaultResultDataListener<T,Z> implements MtopResultListener<T> {

    @Override
    public void onPreExecute() {

    }

    @Override
    public void hitCache(boolean hasCache, T data) {

    }

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onFail(int resultCode, int returnCode, String errorMsg) {

    }

    public void onFail(int resultCode, int returnCode, String errorMsg,Z resultData) {

    }
}
