package com.prisaro.mcopsdk.mcop.intf;

import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;
import com.prisaro.mcopsdk.mcop.util.ReflectUtil;

/**
 * Sets up one api call (request, channel, protocol, method, timeout) and runs it through McopProxy.
 */
public class McopBuilder {
    private static final String TAG = "mcopsdk.McopBuilder";

    public McopRequest request;

    private McopNetworkProp mcopProp = new McopNetworkProp();

    /**
     * Set by useWua(); no device-risk token is attached by this sdk.
     */
    private boolean useWua = false;

    public McopBuilder(IMcopDataObject mcopData, String ttid) {
        this(ReflectUtil.convertToMcopRequest(mcopData), ttid);
    }

    public McopBuilder(McopRequest request, String ttid) {
        this.request = request != null ? request : new McopRequest();
        this.mcopProp.channelCode = ttid;
    }

    public McopBuilder protocol(ProtocolEnum protocol) {
        mcopProp.setProtocol(protocol);
        return this;
    }

    public McopBuilder reqMethod(MethodEnum method) {
        mcopProp.setMethod(method);
        return this;
    }

    public McopBuilder useWua() {
        useWua = true;
        return this;
    }

    /**
     * The read timeout is kept in whole seconds; a positive value below one second counts as one.
     */
    public McopBuilder setSocketTimeoutMilliSecond(int timeoutMs) {
        if (timeoutMs > 0) {
            mcopProp.socketTimeout = (timeoutMs + 999) / 1000;
        }
        return this;
    }

    /**
     * Sends the request on the calling thread and returns the answer, never null.
     */
    public McopResponse syncRequest() {
        if (!request.isLegalRequest()) {
            McopSdkLog.e(TAG, "[syncRequest] illegal request " + request);
            return new McopResponse(request.getApiName(), request.getVersion(),
                    "ANDROID_SYS_MCOPPROXYBASE_INIT_ERROR", "mcopRequest is invalid.");
        }
        McopProxy proxy = new McopProxy(request, mcopProp, null, null);
        return proxy.syncApiCall();
    }
}
