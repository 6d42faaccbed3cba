package com.prisaro.mcopsdk.mcop;

import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.common.McopListener;
import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.protocol.builder.ProtocolParamBuilder;
import com.prisaro.mcopsdk.mcop.protocol.builder.ProtocolParamBuilderImpl;
import com.prisaro.mcopsdk.mcop.transform.McopTransform;
import com.prisaro.mcopsdk.mcop.transform.McopTransformImpl;
import com.prisaro.mcopsdk.mcop.util.Result;

import java.util.Map;

/**
 * Mcop proxy: all mcop api request is delegated by this class.
 */
public class McopProxy extends McopProxyBase {


    /**
     * Default builder. setParamBuilder ignores null, so this field is never null and both call
     * paths use it without a check.
     */
    private ProtocolParamBuilder paramBuilder = new ProtocolParamBuilderImpl();

    /**
     * Never null, for the same reason as paramBuilder: the setter drops null.
     */
    private McopTransform transformer = new McopTransformImpl();


    @Deprecated
    public McopProxy(McopRequest mcopRequest, McopNetworkProp property, Object context) {
        // Passes a null listener, so any failure found before the transform layer reaches no
        // callback.
        this(mcopRequest, property, context, null);
    }

    /**
     * constructor with all parameters.
     *
     * @param mcopRequest mcop request object
     * @param property    network properties for current request
     * @param context     common parameter for contexts
     */
    public McopProxy(McopRequest mcopRequest, McopNetworkProp property, Object context, McopListener callback) {
        super(mcopRequest, property, context, callback);
    }

    /**
     * constructor with only mandatory params
     *
     * @param mcopRequest mcop request object
     */
    public McopProxy(McopRequest mcopRequest) {
        this(mcopRequest, null);
    }

    public McopProxy(McopRequest mcopRequest, McopListener callback) {
        this(mcopRequest, null, null, callback);
    }

    /**
     * @return the ProtocolParamBuilder
     */
    public ProtocolParamBuilder getParamBuilder() {
        return paramBuilder;
    }

    /**
     * @param paramBuilder the paramBuilder to set
     */
    public void setParamBuilder(ProtocolParamBuilder paramBuilder) {
        if (paramBuilder != null) {
            this.paramBuilder = paramBuilder;
        }
    }

    /**
     * @return the McopTransform
     */
    public McopTransform getTransformer() {
        return transformer;
    }

    /**
     * @param transformer the transformer to set
     */
    public void setTransformer(McopTransform transformer) {
        if (transformer != null) {
            this.transformer = transformer;
        }
    }

    /**
     * sync api call
     *
     * @return mcop response
     */
    public McopResponse syncApiCall() {
        // init common config
        initCommonConfig();

        // validate request param
        Result<Boolean> result = validateBusinessInit();
        // param error
        if (!result.isSuccess()) {
            if (null != mcopRequest) {
                return new McopResponse(mcopRequest.getApiName(), mcopRequest.getVersion(),
                                result.getErrCode(), result.getErrInfo());
            }
            return new McopResponse(result.getErrCode(), result.getErrInfo());
        }

        // generate correct remote param. IParamBuilder
        Map<String, String> paramReaders = paramBuilder.buildParams(McopProxy.this);

        McopResponse response = null;
        // A null map means the builder could not produce the signed parameters. The call then
        // returns a sign-error response instead of reaching the transformer.
        if (paramReaders == null) {
            response = new McopResponse(mcopRequest.getApiName(), mcopRequest.getVersion(),
                            "ANDROID_SYS_GENERATE_MCOP_SIGN_ERROR", "\u751f\u6210Mcop\u7b7e\u540dsign\u5931\u8d25");
        } else {
            response = transformer.syncTransform(McopProxy.this, paramReaders);
        }

        return response;
    }

    /**
     * async api call
     *
     * @return ApiID object
     */
    public ApiID asyncApiCall() {
        // The null handler is handed to asyncTransform unchanged.
        return asyncApiCall(null);
    }

    /**
     * async api call
     *
     * @param handler handler passed on to the transform layer
     * @return ApiID object
     */
    public ApiID asyncApiCall(Handler handler) {
        // init common config
        initCommonConfig();

        // validate request param
        Result<Boolean> result = validateBusinessInit();
        // param error
        if (!result.isSuccess()) {
            // Validation failures are reported through the callback, and the param builder and
            // transformer are never called. The returned ApiID carries a null first argument.
            McopResponse response;
            // if mcopReqeust is present, config response with apiName && version.
            if (null != mcopRequest) {
                response = new McopResponse(mcopRequest.getApiName(), mcopRequest.getVersion(),
                                result.getErrCode(), result.getErrInfo());
            } else {
                // Without a request there is no api name or version to echo, so only the error
                // code and info are set.
                response = new McopResponse(result.getErrCode(), result.getErrInfo());
            }

            // callback
            this.handleExceptionCallBack(response);
            // api cancel
            return new ApiID(null, this);
        }

        // generate correct remote param. IParamBuilder
        Map<String, String> paramReaders = paramBuilder.buildParams(McopProxy.this);
        // generate sign param failed
        if (paramReaders == null) {
            // mcopRequest is non-null here because the validation above rejected a null request.
            McopResponse response = new McopResponse(mcopRequest.getApiName(), mcopRequest.getVersion(), "ANDROID_SYS_GENERATE_MCOP_SIGN_ERROR",
                            "\u751f\u6210Mcop\u7b7e\u540dsign\u5931\u8d25");
            // callback
            this.handleExceptionCallBack(response);
            // api cancel
            return new ApiID(null, this);
        }

        // transform layer
        return transformer.asyncTransform(McopProxy.this, paramReaders, handler);
    }

    /**
     * init common business fields here. this func is invoked by asyncApiCall() && syncApiCall().
     */
    private void initCommonConfig() {
        // DO NOTHING
    }

}
