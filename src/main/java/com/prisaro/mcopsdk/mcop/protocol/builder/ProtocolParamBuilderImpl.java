/*
 * Assembles the signed query parameter map for one request: shared fields from buildGlobalParams
 * (timestamp, app version, language), then api, version, the payload, an optional session id and
 * the channel code, and finally a signature computed over everything gathered so far. buildParams
 * is the entry point and returns null for a null proxy or when signing yields a blank result.
 */
package com.prisaro.mcopsdk.mcop.protocol.builder;

import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.util.SDKUtils;
import com.prisaro.mcopsdk.security.ISign;
import com.prisaro.mcopsdk.security.SecuritySignImpl;
import com.prisaro.mcopsdk.xstate.XState;

import java.util.HashMap;
import java.util.Map;

public class ProtocolParamBuilderImpl implements ProtocolParamBuilder {
  private static final String TAG = "mcopsdk.ProtocolParamBuilderImpl";

  private static ISign signGenerator = new SecuritySignImpl();

  @Override
  public Map<String, String> buildParams(McopProxy mcopProxy) {
    if (null == mcopProxy) {
      McopSdkLog.e(TAG, "[buildParams]mcopProxy or entrance is invalid.");
      return null;
    }
    return buildMcopProtocolParams(mcopProxy);
  }

  private Map<String, String> buildMcopProtocolParams(McopProxy mcopProxy) {
    Map<String, String> mcopProtocolParams = null;
    McopRequest request = mcopProxy.getMcopRequest();
    McopNetworkProp property = mcopProxy.getProperty();

    // Step1 : 添加协议所需的通公参数
    mcopProtocolParams = buildGlobalParams();

    // Step2 : 添加协议所需的McOp层参数
    mcopProtocolParams.put("api", request.getApiName());
    mcopProtocolParams.put("v", request.getVersion());
    MethodEnum method = property.getMethod();
    // For POST with a dataParams map, each entry is flattened into the top-level map instead of a
    // single "data" field, so a key such as "timestamp" would overwrite the global value; the
    // transform later moves these keys back into the request body.
    if (MethodEnum.POST == method && null != request.dataParams) {
      Map<String, String> dataParams = request.dataParams;
      for (String key : dataParams.keySet()) {
        mcopProtocolParams.put(key, dataParams.get(key));
      }
    } else {
      mcopProtocolParams.put("data", request.getData());
    }

    // A sid added here is also covered by the signature computed below.
    if (request.isNeedLogin() || request.isNeedSession()) {
      String sid = XState.getSessionId();
      if (sid != null && sid.length() > 0) {
        mcopProtocolParams.put("sid", sid);
      }
    }

    // Step3 : 添加协议所需的Channel层参数
    String channelCode = property.channelCode;
    mcopProtocolParams.put("channelCode", channelCode);

    // Step : 使用业务传递的参数和通参/协议参数一起生成签名
    String sign = signGenerator.getMcopApiCommonSign((HashMap) mcopProtocolParams,
        XState.getAppSecretKey());

    // The signature covers every entry put before it, including sid and channelCode, but not
    // itself; a blank signature makes the whole build return null instead of a map without "sign".
    if (StringUtils.isBlank(sign)) {
      return null;
    }

    mcopProtocolParams.put("sign", sign);
    return mcopProtocolParams;
  }

  private Map<String, String> buildGlobalParams() {
    Map<String, String> globalParams = new HashMap<String, String>();

    // TimeStamp
    String utcTime = String.valueOf(SDKUtils.getCorrectionTimeMillis());
    globalParams.put("timestamp", utcTime);

    // app version
    String appVersion = XState.getValue("appVersion");
    globalParams.put("appVersion", appVersion);

    // system language
    String lang = XState.getSysLanguage();
    globalParams.put("lang", lang);

    return globalParams;
  }

}
