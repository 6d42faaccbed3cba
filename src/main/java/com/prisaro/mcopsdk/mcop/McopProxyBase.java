package com.prisaro.mcopsdk.mcop;

import com.prisaro.mcopsdk.common.McopCallback;
import com.prisaro.mcopsdk.common.McopFinishEvent;
import com.prisaro.mcopsdk.common.McopListener;
import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.util.McopProxyConstant;
import com.prisaro.mcopsdk.mcop.util.Result;

/**
 * Base of the mcop proxy: request, network properties and base url handling.
 */
public class McopProxyBase implements IMcopDataObject {
    private static final String TAG = "mcopsdk.McopProxyBase";
    /**
     * 请求的目标环境.
     */
    public static EnvModeEnum envMode = EnvModeEnum.ONLINE;

    /**
     * 针对不同的环境添加一个默认上网络请求网关列表(用户自定义)
     */
    public static String defaultBaseUrl[] = new String[4];

    /**
     * 完整的外部网络请求url baseurl(该值优先级最高,SDK内部不会加工,请用户自定义)
     */
    public static String outerBaseUrl = null;

    /**
     * Volatile so that the unlocked first read in checkInit sees the URLs written by init. init
     * sets the flag only after filling them.
     */
    private static volatile boolean isInit = false;

    /**
     * Runs once, on the first proxy constructed. It fills only the default URL slots that are still
     * unset, so setDefaultBaseUrl calls made before any proxy exists are kept.
     */
    private static void init() {
        initDefaultUrl();
        isInit = true;
    }

    private static void initDefaultUrl() {
        if (defaultBaseUrl[EnvModeEnum.ONLINE.getEnvMode()] == null) setDefaultBaseUrl(EnvModeEnum.ONLINE, McopProxyConstant.defaultEnvBaseUrls.get(EnvModeEnum.ONLINE.getEnvMode()));
        if (defaultBaseUrl[EnvModeEnum.PREPARE.getEnvMode()] == null) setDefaultBaseUrl(EnvModeEnum.PREPARE, McopProxyConstant.defaultEnvBaseUrls.get(EnvModeEnum.PREPARE.getEnvMode()));
        if (defaultBaseUrl[EnvModeEnum.TEST.getEnvMode()] == null) setDefaultBaseUrl(EnvModeEnum.TEST, McopProxyConstant.defaultEnvBaseUrls.get(EnvModeEnum.TEST.getEnvMode()));
        if (defaultBaseUrl[EnvModeEnum.TEST_SANDBOX.getEnvMode()] == null) setDefaultBaseUrl(EnvModeEnum.TEST_SANDBOX, McopProxyConstant.defaultEnvBaseUrls.get(EnvModeEnum.TEST_SANDBOX.getEnvMode()));
    }

    /**
     * Double-checked locking: the lock is taken only until the first init has finished.
     */
    private static void checkInit() {
        if (!isInit) {
            synchronized (McopProxyBase.class) {
                if (!isInit) {
                    init();
                }
            }
        }
    }

    /**
     * 传入不同环境的接口的默认base url.
     */
    public static void setDefaultBaseUrl(EnvModeEnum _envMode, String baseurl) {
        // A null mode is ignored. The array has four slots, so getEnvMode() must return 0 to 3 or
        // this throws ArrayIndexOutOfBoundsException.
        if (_envMode != null)
            defaultBaseUrl[_envMode.getEnvMode()] = baseurl;
    }

    /**
     * request URI.
     */
    private String fullBaseUrl;

    /**
     * 当前Mcop请求对象
     */
    public McopRequest mcopRequest;

    /**
     * 当前请求的自定义域名
     */
    private String customDomain;

    /**
     * 当前Mcop请求时的网络环境属性
     */
    public McopNetworkProp property = new McopNetworkProp();

    /**
     * mcop sdk 非key-value 对象, 扩展使用，跟请求和请求相关
     */
    public Object context;

    /**
     * 异步请求时候的回调接口
     */
    public McopListener callback;

    /**
     * constructor with only mandatory params, defaultBaseUrl
     *
     * @param mcopRequest mcop request object
     */
    public McopProxyBase(McopRequest mcopRequest) {
        this(mcopRequest, null, null, null);
    }

    /**
     * constructor
     *
     * @param mcopRequest mcop request object
     * @param property    network properties for current request
     * @param context     common parameter for contexts
     */
    public McopProxyBase(McopRequest mcopRequest, McopNetworkProp property, Object context, McopListener callback) {
        this.mcopRequest = mcopRequest;
        // A null property keeps the default McopNetworkProp, so the field starts non-null.
        if (property != null) {
            this.property = property;
        }
        this.context = context;
        this.callback = callback;
        // Fills the default URLs before the first getFinalBaseUrl can read them.
        checkInit();
    }

    /**
     * 设置完整的base url, 用户想定制自己的网络请求url
     *
     * @deprecated use {@link com.prisaro.mcopsdk.mcop.McopProxyBase#setCustomDomain}
     */
    @Deprecated
    public void setFullBaseUrl(String fullBaseUrl) {
        this.fullBaseUrl = fullBaseUrl;
    }

    /**
     * 自定义域名入口. 底层会用协议作为前缀拼接
     *
     * @param customDomain 自定义域名
     */
    public void setCustomDomain(String customDomain) {
        this.customDomain = customDomain;
    }

    /**
     * get the final base url: outer url if set, else custom domain, else default url of the env, else full base url.
     *
     * @return the base url
     */
    public String getFinalBaseUrl() {
        // Precedence is outerBaseUrl, then customDomain, then a non-blank fullBaseUrl, then the
        // default URL of the current envMode. Any exception is logged and fullBaseUrl is returned,
        // which may be null.
        try{
            //当此属性不为空的时候使用此属性访问云端
            if (outerBaseUrl != null) {
                return outerBaseUrl;
            }

            //本次请求的NetworkProp.envMode
            //和会话的envMode保持一致(每次获取的时候更新一下)
            EnvModeEnum _envMode = envMode;
            // Side effect: each call copies the static envMode into this request's property, so
            // changing envMode affects requests resolved afterwards.
            property.envMode = _envMode;
            //如果customDomain有值,则使用传入的customDomain
            if (StringUtils.isNotBlank(this.customDomain)) {
                // The result is the protocol prefix, then the domain, then "/". customDomain is
                // expected without a scheme, since the protocol is prepended.
                StringBuilder url = new StringBuilder(40);
                url.append(property.getProtocol().getProtocol());
                url.append(this.customDomain).append("/");
                return url.toString();
            }

            // A non-blank fullBaseUrl skips this branch and is returned below, so it overrides the
            // env default.
            if(StringUtils.isBlank(fullBaseUrl)) {
                // If the env slot was never set, StringBuilder appends the text "null". The result
                // is then the protocol followed by "null", which is not blank and passes
                // validation.
                StringBuilder url = new StringBuilder(40);
                url.append(property.getProtocol().getProtocol());
                // append placeURl(path)
                url.append(defaultBaseUrl[_envMode.getEnvMode()]);
                return url.toString();
            }
        }catch (Exception e){
            McopSdkLog.e(TAG, "[getFinalBaseUrl] create McopProxyBase fullbaseurl error ---" + e.toString());
        }

        return this.fullBaseUrl;
    }

    /**
     * getter for mcopRequest
     *
     * @return the mcopRequest
     */
    public McopRequest getMcopRequest() {
        return mcopRequest;
    }

    /**
     * setter for mcopRequest
     *
     * @param mcopRequest the mcopRequest to set
     */
    public void setMcopRequest(McopRequest mcopRequest) {
        // Null is ignored, so a request once set cannot be cleared through this setter.
        if (mcopRequest != null) {
            this.mcopRequest = mcopRequest;
        }
    }

    /**
     * getter for property
     *
     * @return the property
     */
    public McopNetworkProp getProperty() {
        return property;
    }

    /**
     * setter for property
     *
     * @param property the property to set
     */
    public void setProperty(McopNetworkProp property) {
        if (property != null) {
            this.property = property;
        }
    }

    /**
     * getter for context
     *
     * @return the context
     */
    public Object getContext() {
        return context;
    }

    /**
     * setter for context
     *
     * @param context the context to set
     */
    public void setContext(Object context) {
        this.context = context;
    }

    /**
     * @return the callback
     */
    public McopListener getCallback() {
        return callback;
    }

    /**
     * @param callback the callback to set
     */
    public void setCallback(McopListener callback) {
        this.callback = callback;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("McopProxyBase [");
        builder.append(", fullBaseUrl=").append(fullBaseUrl);
        builder.append(", mcopRequest=").append(mcopRequest);
        builder.append(", customDomain=").append(customDomain);
        builder.append(", property=").append(property);
        builder.append(", context=").append(context);
        builder.append(", callback=").append(callback);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 用于异常时的回调, 该异常不是底层传输层面的异常, 是业务拦截层面的异常, 所以回调的事件类型都是FINISH事件.
     *
     * @param response 错误响应
     */
    public void handleExceptionCallBack(McopResponse response) {
        // check Parameters
        if (response != null && callback != null && callback instanceof McopCallback.McopFinishListener) {
            // Only McopFinishListener callbacks are notified. Any other listener type, a null
            // callback or a null response gets nothing.
            McopFinishEvent mcopEvent = new McopFinishEvent(response);
            ((McopCallback.McopFinishListener) callback).onFinished(mcopEvent, context);
        }
    }

    /**
     * validate the param data before building the param data.
     *
     * @return result object
     */
    protected Result<Boolean> validateBusinessInit() {
        // Checks run in order and the first failure wins: base url, then request, then property.
        Result<Boolean> result;

        // fullBaseUrl is invalid
        if (StringUtils.isBlank(getFinalBaseUrl())) {
            // This calls getFinalBaseUrl, so validation also copies the static envMode into
            // property.
            result = new Result<Boolean>(false, "ANDROID_SYS_MCOPPROXYBASE_INIT_ERROR", "fullBaseUrl is invalid.");
        }
        // mcopRequest is invalid
        else if (mcopRequest == null || !mcopRequest.isLegalRequest()) {
            // errInfo: "mcopRequest is invalid."
            String errInfo = new StringBuilder().append("mcopRequest is invalid.").append(mcopRequest != null ? mcopRequest.toString() : "mcopRequest=null").toString();
            result = new Result<Boolean>(false, "ANDROID_SYS_MCOPPROXYBASE_INIT_ERROR", errInfo);
        } else {
            if (McopSdkLog.isLogEnable(McopSdkLog.LogEnable.DebugEnable)) {
            }
            // McopNetworkProp is invalid
            if (property == null) {
                // errInfo: "McopNetworkProp is invalid."
                String errInfo = "McopNetworkProp is invalid.";
                // property is a public field, so it can still be null here even though the
                // constructor and setter never store null.
                result = new Result<Boolean>(false, "ANDROID_SYS_MCOPPROXYBASE_INIT_ERROR", errInfo);
            } else {
                result = new Result<Boolean>(true);
            }
        }

        return result;
    }
}
