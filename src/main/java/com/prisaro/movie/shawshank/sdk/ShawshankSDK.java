package com.prisaro.movie.shawshank.sdk;

import android.content.Context;

import com.prisaro.movie.shawshank.cache.ShawshankCache;
import com.prisaro.movie.shawshank.cache.ShawshankDefaultCache;
import com.prisaro.movie.shawshank.convert.FastJsonConverter;
import com.prisaro.movie.shawshank.convert.JsonConverter;

/**
 * Static holder for SDK-wide settings. init must run first, because each getter except getContext
 * throws while its field is still null.
 */
public class ShawshankSDK {
    private static Context context;
    private static String ttid;
    private static ShawshankSDKDebugCallback debugCallback;
    private static ShawshankSDKLoginCallback loginCallback;
    private static JsonConverter jsonConverter;
    private static ShawshankCache cache;

    /**
     * ctx, dcb and lcb are required. t may be null, but then getTtid throws. A null jc or c falls
     * back to FastJsonConverter or the default cache built from ctx. Calling init again replaces
     * every field.
     */
    public static void init(Context ctx, String t, ShawshankSDKDebugCallback dcb, ShawshankSDKLoginCallback lcb, JsonConverter jc, ShawshankCache c) {
        if (ctx == null || dcb == null || lcb == null) {
            throw new RuntimeException("param can not be null");
        }
        context = ctx;
        ttid = t;
        debugCallback = dcb;
        loginCallback = lcb;
        jsonConverter = jc;
        if (jsonConverter == null) {
            jsonConverter = FastJsonConverter.getInstance();
        }
        cache = c;
        if (cache == null) {
            cache = ShawshankDefaultCache.getShawshankDefaultCache(context);
        }
    }

    /**
     * Not checked against init, so this returns null before init has run.
     */
    public static Context getContext() {
        return context;
    }

    public static String getTtid() {
        if (ttid == null) {
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return ttid;
    }

    public static ShawshankSDKDebugCallback getDebugCallback() {
        if (debugCallback == null) {
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return debugCallback;
    }

    public static ShawshankSDKLoginCallback getLoginCallback() {
        if (loginCallback == null) {
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return loginCallback;
    }

    public static JsonConverter getJsonConverter() {
        if(jsonConverter==null){
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return jsonConverter;
    }

    public static ShawshankCache getCache(){
        if(cache==null){
            throw new RuntimeException("ShawshankSDK not init.");
        }
        return cache;
    }
}
