/*
 * Runs one ShawshankRequest on a background thread. syncRequest may read the cache first and
 * publish it to the listener through onProgressUpdate. It then checks the interceptor and the
 * network, builds an Mcop call or takes debug mock data, maps the returned bizCode onto
 * resultCode, parses the model and caches results with code 0. onPostExecute sends resultCode to
 * onSuccess, onFail or a login retry. Both it and onCancelled report to the TaskManager. Codes set
 * here: 0 success, 1 failure, 2 no network, 3 session invalid, 5 interceptor refused; 32 and 48
 * come from the cache wrapper.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.mcop.intf.McopBuilder;
import com.prisaro.movie.shawshank.cancel.Cancelable;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;
import com.prisaro.movie.shawshank.validation.ValueVerifier;

/**
 * 异步任务, 会在线程池内
 */
public class ShawshankAsyncTask extends AsyncTask<Void, ShawshankResponse, ShawshankResponse> implements
        Cancelable {

    private static final String TAG = ShawshankAsyncTask.class.getSimpleName();


    /**
     * Field names read from the response's data JSON object.
     */
    private static final String KEY_RESULT_CODE = "bizCode";
    private static final String KEY_RESULT_MSG = "bizAlertMsg";
    private static final String KEY_RESULT_DATA = "resultData";
    protected ShawshankCacheWrapper cacheWrapper;
    protected Mcop mcop;
    protected JsonConverter jsonConverter;

    protected ShawshankRequestWrapper shawshankRequestWrapper;

    protected ShawshankRequest request;

    protected TaskManager taskManager;


    /**
     * All collaborators come from the wrapper's Shawshank instance when the task is built.
     */
    public ShawshankAsyncTask(ShawshankRequestWrapper requestWrapper) {
        this.shawshankRequestWrapper = requestWrapper;
        mcop = shawshankRequestWrapper.shawshank.getMtop();
        cacheWrapper = shawshankRequestWrapper.shawshank.getShawshankCacheWrapper();
        taskManager = shawshankRequestWrapper.shawshank.getCancelTaskManager();
        jsonConverter = shawshankRequestWrapper.shawshank.getJsonConverter();
        request = shawshankRequestWrapper.request;
    }

    public int getType() {
        return request.type;
    }

    /**
     * Interrupts the task through cancel(true) only when request.isAutoCancel is set; otherwise
     * the call has no effect.
     */
    @Override
    public void cancel() {
        if (request.isAutoCancel) {
            this.cancel(true);
        }
    }

    @Override
    protected void onPreExecute() {
        if (request.listener != null) {
            request.listener.onPreExecute();
        }
    }


    /**
     * Returns null when the task is cancelled, either before work starts or after the network
     * call. In that case AsyncTask calls onCancelled instead of onPostExecute.
     */
    public ShawshankResponse syncRequest() {
        if (isCancelled()) {
            ShawshankLog.d(TAG, getType() + ", " + this + " isCancelled");
            return null;
        }

        ShawshankResponse result = new ShawshankResponse();

        // 有哪些Cache策略
        if (request.shawshankCacheProperty != null && !request.shawshankCacheProperty.notUseCache) {
            ShawshankLog.d(TAG, getType() + ", " + this + " check cache");
            ShawshankResponse response = cacheWrapper.getCache(request);

            // 缓存hit是否有效
            boolean hitCache;
            // A fresh entry (32) counts as a hit. An expired entry (48) counts only if
            // isShowExpiredCache() is true, so 48 with that flag false is a miss.
            hitCache = 32 == response.resultCode || (48 == response.resultCode && request.shawshankCacheProperty.isShowExpiredCache());
            if (hitCache) {
                response.model = jsonConverter.parseJson(response.response.getDataJsonObject().toString(), request.clz);
                // Cached data that cannot be parsed into request.clz is treated as a miss.
                if (response.model == null) {
                    hitCache = false;
                }
            }

            ShawshankLog.d(TAG, getType() + ", " + this + " hit:" + hitCache);

            // 拦截器对缓存的数据再进行操作
            if (request.shawshankPostInterceptor != null && hitCache) {
                request.shawshankPostInterceptor.process(response.model);
            }

            // 缓存结果立即反馈到UI
            publishProgress(response);
            // Returns the cached response only on a hit when no refresh is wanted. Otherwise it
            // goes on to the network, so the listener may get hitCache and later onSuccess or
            // onFail. A miss is published too, and onProgressUpdate reports it as false.
            if (hitCache && !request.shawshankCacheProperty.isNeedRefresh()) {
                ShawshankLog.d(TAG, getType() + ", " + this + " hit return" + getType());
                return response;
            }
        }

        // 是否有预处理拦截器
        if (request.shawshankInterceptor != null && !request.shawshankInterceptor.process()) {
            // Code 5 means the pre-interceptor refused, and no network call is made.
            result.resultCode = 5;
            return result;
        }

        // 没有网络
        if (!ShawshankUtil.networkStatusOK(ShawshankSDK.getContext())) {
            // Code 2 means there is no network connection, with the standard network-failure
            // message.
            result.resultCode = 2;
            result.returnMessage = ShawshankResponse.getNetWorkFailMessage();
            return result;
        }

        // for debug,重置接口的版本
        if (request.isMovieApi) {
            ShawshankSDK.getDebugCallback().setApiVersion(request.request);
        }
        // 走网络
        ShawshankLog.d(TAG, getType() + ", " + this + " network");
        McopBuilder builder = null;
        if (request.request instanceof McopRequest) {
            // Any request that is not a McopRequest is cast to IMcopDataObject.
            builder = mcop.build((McopRequest) request.request, ShawshankSDK.getTtid());
        } else {
            builder = mcop.build((IMcopDataObject) request.request, ShawshankSDK.getTtid());
        }

        ShawshankLog.d(TAG, getType() + ", " + this + ",apiName=" + builder.request.getApiName());
        if (request.needHttps) {
            builder.protocol(ProtocolEnum.HTTPSECURE);
        }
        if (request.method != null) {
            builder.reqMethod(request.method);
        }
        if (request.isUseWua) {
            builder.useWua();
        }
        // Sets a 20-second socket timeout (20 * 1000 ms).
        builder.setSocketTimeoutMilliSecond(20 * 1000);


        // 用于查询是否使用mock数据
        boolean isMock = ShawshankSDK.getDebugCallback().queryMtopMockByKey(builder.request, result);

        // 使用mock数据
        if (isMock) {
            // On the mock path, queryMtopMockByKey has already filled result, so only the model is
            // parsed here. The cache is not saved and resultCode stays as that call left it.
            result.model = jsonConverter.parseJson(result.response.getDataJsonObject().toString(), request.clz);
        } else {
            // 真实网络请求
            McopResponse mcopResponse = builder.syncRequest();

            if (isCancelled()) {
                ShawshankLog.d(TAG, getType() + ", " + this + " isCancelled");
                return null;
            }
            // 服务器有返回数据
            result.response = mcopResponse;
            ShawshankLog.d(TAG, "retCode: " + mcopResponse.getRetCode() + " retMsg: " + mcopResponse.getRetMsg());

            // 协议层解析返回结果
            result.resultCode = 1;
            // resultCode starts at 1. An invalid session gives 3. bizCode is read only when there
            // is no system, network, expiry or SDK error, the service exists, the API succeeded
            // and the data object is non-null.
            if (mcopResponse.isSessionInvalid()) {
                result.resultCode = 3;
            } else if (!mcopResponse.isSystemError() && !mcopResponse.isNetworkError() && !mcopResponse.isExpiredRequest() && !mcopResponse.isMcopSdkError() && !McopResponse.FAIL_SYS_SERVICE_NOT_EXIST.equals(mcopResponse.getRetCode()) && mcopResponse.isApiSuccess() && result.response.getDataJsonObject() != null) {
                boolean isNull = result.response.getDataJsonObject().toString().equals("{}");
                // This is the fallback when bizCode is absent. A movie API without bizCode, such
                // as {"x":1}, gets 1, and any other API gets 0. An empty "{}" always gets 0.
                int defaultCode = request.isMovieApi ? 1 : 0;
                // 如果返回了空对象「{}」，那么默认返回0，代表成功
                if (isNull) {
                    defaultCode = 0;
                }
                // resultCode and returnCode both take the bizCode.
                result.resultCode = result.returnCode = result.response.getDataJsonObject().optInt(KEY_RESULT_CODE, defaultCode);
                result.returnMessage = result.response.getDataJsonObject().optString(KEY_RESULT_MSG, ShawshankResponse.getDefaultFailMessage());
                result.resultData = result.response.getDataJsonObject().optString(KEY_RESULT_DATA, null);
                ShawshankLog.d(TAG, getType() + ", " + this + " result.resultCode=" + result.resultCode);
                ShawshankLog.d(TAG, getType() + ", " + this + " result.returnMessage=" + result.returnMessage);
                if (request.clz != null) {
                    // The model is parsed only when bizCode is 0. A null model, or a ValueVerifier
                    // reporting invalid, sets resultCode to 1. So bizCode 7 ends as resultCode 1
                    // while returnCode stays 7.
                    int neededBizCode = 0;
                    // 如果服务器返回了明确的错误代码, 那么就按照服务器的错误来
                    if (result.resultCode == neededBizCode) {
                        result.model = jsonConverter.parseJson(result.response.getDataJsonObject().toString(), request.clz);
                    }
                    // The timing covers only the model check below, not the parse.
                    long startTimeMillis = System.currentTimeMillis();

                    if (result.model == null) {
                        result.resultCode = 1;
                    } else {
                        if (result.model instanceof ValueVerifier && !((ValueVerifier) result.model).isValid()) {
                            ShawshankLog.e(TAG, "server return invalid model: " + result.model);
                            result.resultCode = 1;
                        }
                    }
                    ShawshankLog.d(TAG, "valid cost time: " + (System.currentTimeMillis() - startTimeMillis));
                }
            }
            // 保存缓存数据
            if (request.shawshankCacheProperty != null && result.resultCode == 0) {
                ShawshankLog.d(TAG, getType() + ", " + this + " syncRequest saveCache");
                cacheWrapper.saveCache(request, result);
            }
            if (result.resultCode == 0) {
                ShawshankSDK.getDebugCallback().saveOrUpdateMtopMockItem(builder.request, result);
            }
        }


        // 拦截器对网络返回的数据进行操作
        if (request.shawshankPostInterceptor != null && result.resultCode == 0) {
            request.shawshankPostInterceptor.process(result.model);
        }

        // Every non-zero result is forwarded to the debug callback.
        if (result.resultCode != 0) {
            ShawshankSDK.getDebugCallback().sendExceptionToDebug(result);
        }

        return result;
    }

    @Override
    protected ShawshankResponse doInBackground(Void... params) {
        return syncRequest();
    }

    @Override
    protected void onProgressUpdate(ShawshankResponse... values) {
        ShawshankLog.d(TAG, getType() + ", " + this + " onProgressUpdate");
        // 取消则不处理
        if (isCancelled()) {
            return;
        }
        if (request.shawshankCacheProperty != null && request.listener != null) {
            boolean hitCache = false;
            // 是否hit缓存
            hitCache = (32 == values[0].resultCode || (48 == values[0].resultCode && request.shawshankCacheProperty.isShowExpiredCache())) && values[0].model != null;
            request.listener.hitCache(hitCache, values[0]);
        }
    }

    @Override
    protected void onPostExecute(ShawshankResponse result) {
        ShawshankLog.d(TAG, getType() + ", " + this + " onPostExecute");

        // Routes by code: 0 goes to onSuccess, 1 to onFail, and 32 adds nothing, since hitCache
        // already reported it. Code 3 tries login through needLogin(false). Every other code goes
        // to onFail, including 2, 5 and an expired-cache hit (48) returned without refresh.
        if (request.listener != null) {
            if (result.resultCode == 0) {
                request.listener.onSuccess(result);
            } else if (result.resultCode == 1) {
                request.listener.onFail(result);
            } else if (result.resultCode == 32) {
                // 缓存结果已通过hitCache回调
            } else if (result.resultCode == 3) {
                // 需要登陆的情况，弹出login界面
                if (shawshankRequestWrapper.needLogin(false)) {
                    // This return skips taskManager.onTaskFinish for this task.
                    return;
                } else {
                    // 登陆失败时，将返回结果给业务方
                    request.listener.onFail(result);
                }
            } else {
                request.listener.onFail(result);
            }
        }

        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

    @Override
    protected void onCancelled(ShawshankResponse response) {
        // Cancelled tasks are reported to the task manager as finished too, because onPostExecute
        // does not run for them.
        ShawshankLog.d(TAG, getType() + ",onCancelled");
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

}
