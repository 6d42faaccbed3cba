/*
 * A listener that only logs each callback along with the response's result code, which makes it a
 * do-nothing base whose callbacks can be overridden one by one.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class ShawshankDefaultListener<T> implements ShawshankListener<T> {

    private static final String TAG = ShawshankDefaultListener.class.getSimpleName();

    @Override
    public void onPreExecute() {
        ShawshankLog.d(TAG, "onPreExecute");
    }

    @Override
    public void hitCache(boolean isValid, ShawshankResponse<T> response) {
        ShawshankLog.d(TAG, "hitCache:" + isValid + ",response" + response.resultCode);
    }

    @Override
    public void onSuccess(ShawshankResponse<T> response) {
        ShawshankLog.d(TAG, "onSuccess:" + response.resultCode);
    }

    @Override
    public void onFail(ShawshankResponse<T> response) {
        ShawshankLog.d(TAG, "onFail:" + response.resultCode);
    }
}
