/*
 * A ShawshankRequest whose listener is a ShawshankDefaultListenerEx built around the presenter
 * callback. Callers therefore pass an MtopResultListener of the payload type V rather than a
 * listener of the whole response.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.movie.shawshank.ShawshankRequest;

public class BaseShawshankTempleService<T extends BaseResponseEx<V>, V> extends ShawshankRequest<T> {

    public BaseShawshankTempleService(IMcopDataObject request, Class<T> clz, boolean isAutoCancel, int requestID, MtopResultListener<V> callbackToPresenter) {
        super(request, clz, isAutoCancel, requestID, new ShawshankDefaultListenerEx<T, V>(callbackToPresenter));
    }

}
