package com.prisaro.movie.shawshank.sdk;

import com.prisaro.mcopsdk.mcop.domain.McopRequest;

/**
 * Debug hooks of the app: https switch, api version override, mock answers, error reports.
 */
public interface ShawshankSDKDebugCallback {
    boolean isUseHttps();

    void setApiVersion(Object request);

    void saveOrUpdateMtopMockItem(McopRequest request, Object response);

    /**
     * True when a mock answer was written into response; the network is then not asked.
     */
    boolean queryMtopMockByKey(McopRequest request, Object response);

    void sendExceptionToDebug(Object response);
}
