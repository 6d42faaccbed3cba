package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;

/**
 * Hands the payload (bizValue) of the envelope T to the presenter's MtopResultListener.
 */
public class ShawshankDefaultListenerEx<T extends BaseResponseEx<V>, V> implements ShawshankListener<T> {

    protected MtopResultListener<V> callbackToPresenter;

    public ShawshankDefaultListenerEx(MtopResultListener<V> callbackToPresenter) {
        this.callbackToPresenter = callbackToPresenter;
    }

    @Override
    public void onPreExecute() {
        if (callbackToPresenter != null) {
            callbackToPresenter.onPreExecute();
        }
    }

    /**
     * A miss carries no model, so the presenter then gets null.
     */
    @Override
    public void hitCache(boolean hasCache, ShawshankResponse<T> sResponse) {
        if (callbackToPresenter != null) {
            V data = (sResponse != null && sResponse.model != null) ? sResponse.model.bizValue : null;
            callbackToPresenter.hitCache(hasCache, data);
        }
    }

    @Override
    public void onSuccess(ShawshankResponse<T> sResponse) {
        if (callbackToPresenter != null) {
            V data = sResponse.model != null ? sResponse.model.bizValue : null;
            callbackToPresenter.onSuccess(data);
        }
    }

    /**
     * Failures found before a bizAlertMsg was read get a text: the network one, the session
     * message of an expired session, or the default one.
     */
    @Override
    public void onFail(ShawshankResponse<T> sResponse) {
        if (callbackToPresenter != null) {
            String msg = sResponse.returnMessage;
            if (msg == null || msg.length() == 0) {
                if (sResponse.resultCode == 2
                        || (sResponse.response != null && sResponse.response.isNetworkError())) {
                    msg = ShawshankResponse.getNetWorkFailMessage();
                } else if (sResponse.resultCode == 3 && sResponse.response != null
                        && sResponse.response.getRetMsg() != null && sResponse.response.getRetMsg().length() > 0) {
                    msg = sResponse.response.getRetMsg();
                } else {
                    msg = ShawshankResponse.getDefaultFailMessage();
                }
            }
            callbackToPresenter.onFail(sResponse.resultCode, sResponse.returnCode, msg);
        }
    }
}
