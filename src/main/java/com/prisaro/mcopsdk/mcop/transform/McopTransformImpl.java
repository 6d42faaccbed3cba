/*
 * Sends one request synchronously through Retrofit on an OkHttp client and hands the raw response,
 * or null on failure, to McopNetworkResultParser. syncTransform URL-encodes every parameter value
 * in the caller's map, attaches the shared default headers through a network interceptor after
 * refreshing their mac and network entries, and for POST moves the request's dataParams out of the
 * query map into a body map. asyncTransform makes no request and only wraps the proxy in an ApiID.
 */
package com.prisaro.mcopsdk.mcop.transform;

import android.net.Uri;
import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.McopNetworkResultParser;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.service.McopService;
import com.prisaro.mcopsdk.mcop.util.McopProxyConstant;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class McopTransformImpl implements McopTransform {
  private static final String TAG = "mcopsdk.McopTransformImpl";

  @Override
  public McopResponse syncTransform(final McopProxy mcopProxy, Map<String, String> params) {
    if (params == null) {
      params = new HashMap<String, String>();
    }
    if (FastSimpleLog.debuggable) {
      String debugUrl = mcopProxy.getFinalBaseUrl();
      String split = "?";
      for (String key : params.keySet()) {
        // Values are encoded here because McopService declares its query maps with encoded = true,
        // so Retrofit passes them through unchanged; for example a value "a b" becomes "a%20b".
        params.put(key, Uri.encode(params.get(key)));
        debugUrl = debugUrl + split + key + "=" + params.get(key);
        split = "&";
      }
      FastSimpleLog.log("url", debugUrl);
    } else {
      for (String key : params.keySet()) {
        params.put(key, Uri.encode(params.get(key)));
      }
    }

    McopNetworkProp property = mcopProxy.getProperty();
    property.getProtocol();

    Response<ResponseBody> response = null;

    // 用OkHttpClinet 设置 拦截器
    OkHttpClient okHttpClient = new OkHttpClient();
    final Map<String, String> headers = McopProxyConstant.getDefaultHeaders();
    // headers refers to the same map object that updateHeaders fills, so the interceptor below
    // sends the refreshed mac and network values.
    if (McopProxyConstant.getDefaultHeaders() != null) {
      McopProxyConstant.updateHeaders();
    }
    if(headers != null && !headers.isEmpty()) {
      okHttpClient.networkInterceptors().add(new Interceptor() {
        @Override
        public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder requestBuilder =originalRequest.newBuilder();
          for(String key: headers.keySet())
          {
            // Null-valued headers are skipped; addHeader appends, so a key already on the request
            // gets a second value.
            if(headers.get(key) != null) {
              requestBuilder.addHeader(key,headers.get(key));
            }
          }
          com.squareup.okhttp.Request newRequest = requestBuilder.build();

          return chain.proceed(newRequest);
        }
      });

    }

    // socketTimeout is read as seconds and sets only the read timeout; the connect timeout keeps
    // the client default.
    okHttpClient.setReadTimeout(property.socketTimeout, TimeUnit.SECONDS);

    try {
      Retrofit retrofit = new Retrofit.Builder()
          .addConverterFactory(GsonConverterFactory.create())
          .baseUrl(mcopProxy.getFinalBaseUrl())
          .client(okHttpClient)
          .build();
      McopService mcopService = retrofit.create(McopService.class);
      MethodEnum method = property.getMethod();
      Call<ResponseBody> call;


      // A GET call is built first and kept unless the method is POST, in which case it is
      // replaced.
      call = mcopService.getXtopRequest("", params);
      if (MethodEnum.POST == method) {
        Map<String, Object> dataParams = new HashMap<String, Object>();
        if (null != mcopProxy.mcopRequest && null != mcopProxy.mcopRequest.dataParams) {
          Map<String, String> postData = mcopProxy.mcopRequest.dataParams;
          // Keys that the param builder flattened in from dataParams are removed from the query
          // and sent in the body, using the original unencoded values from the request rather than
          // the encoded ones in params.
          for (String key : postData.keySet()) {
            params.remove(key);
            dataParams.put(key, postData.get(key));
          }
        }
        call = mcopService.postXtopRequest("", dataParams, params);
      }

      response = call.execute();
      McopSdkLog.d("test", "response: " + response);
    } catch (MalformedURLException e) {
      McopSdkLog.e(TAG, "URL Error");
    } catch (SocketTimeoutException e) {
      McopSdkLog.e(TAG, "Socket Time Out Exception");
    } catch (ConnectTimeoutException e) {
      McopSdkLog.e(TAG, "Connect Time Out Exception");
    } catch (IOException e) {
      McopSdkLog.e(TAG, "Open Connection Exception");
    } catch (Exception e) {
      McopSdkLog.e(TAG, "Exception: ", e);
    }

    // Step : 解析网络请求返回的内容
    // The parser receives a null response whenever the call failed or threw.
    return McopNetworkResultParser.parseNetworkRlt(response, null, mcopProxy);
  }

  @Override
  public ApiID asyncTransform(McopProxy mcopProxy, Map<String, String> params, Handler handler) {
    return new ApiID(null, mcopProxy);
  }
}
