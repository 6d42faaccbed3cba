/*
 * A single process-wide wrapper around one ShawshankCache. It stores the raw response text under
 * the request's cacheKey, together with a server-time stamp. It reads that text back as a
 * McopResponse and grades it by age. getCache returns 16 when nothing usable is found, 32 for a
 * fresh entry, 48 for an expired one and 64 when reading throws. ShawshankAsyncTask reads before a
 * network call and saves after code 0.
 */
package com.prisaro.movie.shawshank;

import android.text.TextUtils;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.movie.shawshank.cache.ShawshankCache;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * 缓存封装类, 负责总体的逻辑
 */
public class ShawshankCacheWrapper {

    private static final String TAG = ShawshankCacheWrapper.class.getSimpleName();
    private ShawshankCache shawshankCache;

    /**
     * Created by the first getInstance call and shared by every Shawshank afterwards.
     */
    private static ShawshankCacheWrapper sInstance = null;

    private ShawshankCacheWrapper(ShawshankCache shawshankCache) {
        this.shawshankCache = shawshankCache;
    }

    /**
     * 使用单例模式来实现
     * 注意：第一次调用时传入的ShawshankCache实例会被一直使用
     */
    public static ShawshankCacheWrapper getInstance(ShawshankCache shawshankCache) {
        if (sInstance == null) {
            sInstance = new ShawshankCacheWrapper(shawshankCache);
        }
        return sInstance;
    }

    /**
     * 保存数据
     *
     * @param request
     * @param result
     */
    public void saveCache(ShawshankRequest request, ShawshankResponse result) {
        // Saves only when there is byte data, a cache property and a non-empty key. The bytes are
        // turned into text with the platform default charset. The stamp is written after the
        // value, and any exception is logged and swallowed.
        if (result.response != null && result.response.getBytedata() != null && request.shawshankCacheProperty != null && !TextUtils.isEmpty(request.shawshankCacheProperty.cacheKey)) {
            try {
                byte[] responseBytes = result.response.getBytedata();
                String responseStr = new String(responseBytes);
                ShawshankLog.d(TAG, "save key:" + request.shawshankCacheProperty.cacheKey + ", value:" + responseStr);
                shawshankCache.put(request.shawshankCacheProperty.cacheKey, responseStr, request.shawshankCacheProperty.needEncrypt);
                long cacheTimeMillis = ServerTime.getCurrentServerTime();
                shawshankCache.updateCachedTime(request.shawshankCacheProperty.cacheKey, cacheTimeMillis);
            } catch (Exception e) {
                ShawshankLog.e(TAG, e);
            }
        }
    }

    /**
     * 读取缓存
     *
     * @param request
     * @return
     */
    public ShawshankResponse getCache(ShawshankRequest request) {
        ShawshankResponse result = new ShawshankResponse();
        // Stays 16 when the key is empty, nothing is stored, or the stored response is not an API
        // success.
        result.resultCode = 16;
        if (request.shawshankCacheProperty != null && !TextUtils.isEmpty(request.shawshankCacheProperty.cacheKey)) {
            try {
                String responseStr = shawshankCache.get(request.shawshankCacheProperty.cacheKey, request.shawshankCacheProperty.needEncrypt);
                ShawshankLog.d(TAG, "get key:" + request.shawshankCacheProperty.cacheKey + ", value:" + responseStr);
                if (!TextUtils.isEmpty(responseStr)) {
                    McopResponse response = new McopResponse();
                    response.setBytedata(responseStr.getBytes());
                    response.parseJsonByte();
                    result.response = response;
                    if (result.response.isApiSuccess()) {
                        // Age is the current server time minus the stored stamp. With an expired
                        // time of 60000, an age of 30000 gives 32 and an age of 90000 gives 48.
                        long dif = ServerTime.getCurrentServerTime() - shawshankCache.getCachedTime(request.shawshankCacheProperty.cacheKey);
                        result.resultCode = dif < request.shawshankCacheProperty.getExpiredTime() ? 32 : 48;
                    }
                }
            } catch (Exception e) {
                ShawshankLog.e(TAG, e);
                // Any failure, including a parse error, gives 64, which syncRequest treats as a
                // miss.
                result.resultCode = 64;
            }
        }
        return result;
    }
}
