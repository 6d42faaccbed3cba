/*
 * Holds process-wide SDK settings in static fields: the Android Context, the ttid string, the
 * debug and login callbacks, the JSON converter and the cache. init must run first and sets every
 * field. Each getter except getContext throws a RuntimeException while its field is still null;
 * getContext simply returns null before init.
 */
package com.prisaro.movie.shawshank.sdk;

import android.content.Context;

import com.prisaro.movie.shawshank.cache.ShawshankCache;
import com.prisaro.movie.shawshank.cache.ShawshankDefaultCache;
import com.prisaro.movie.shawshank.convert.FastJsonConverter;
import com.prisaro.movie.shawshank.convert.JsonConverter;

public class ShawshankSDK {
    private static Context context;
    private static String ttid;
    private static ShawshankSDKDebugCallback debugCallback;
    private static ShawshankSDKLoginCallback loginCallback;
    private static JsonConverter jsonConverter;
    private static ShawshankCache cache;

    /**
     * context, debugCallback and loginCallback are required. ttid may be null, but then getTtid
     * throws. A null jsonConverter or cache falls back to FastJsonConverter or the default cache
     * built from context. Calling init again replaces every field.
     */
    public static void init(Context context, String ttid, ShawshankSDKDebugCallback debugCallback, ShawshankSDKLoginCallback loginCallback, JsonConverter jsonConverter, ShawshankCache cache) {
        // The check happens before any field is written, so a failed call leaves earlier settings
        // untouched.
        if (context == null || debugCallback == null || loginCallback == null) {
            throw new RuntimeException("param can not be null");
        }
        ShawshankSDK.context = context;
        ShawshankSDK.ttid = ttid;
        ShawshankSDK.debugCallback = debugCallback;
        ShawshankSDK.loginCallback = loginCallback;
        ShawshankSDK.jsonConverter = jsonConverter;
        if (ShawshankSDK.jsonConverter == null) {
            ShawshankSDK.jsonConverter = FastJsonConverter.getInstance();
        }
        ShawshankSDK.cache = cache;
        if (ShawshankSDK.cache == null) {
            // The fallback cache is built from the context just stored, which is why context is
            // assigned first.
            ShawshankSDK.cache = ShawshankDefaultCache.getShawshankDefaultCache(ShawshankSDK.context);
        }
    }

    /**
     * Unlike the other getters there is no init check, so callers can receive null.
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
        // A RuntimeException here means init has not yet completed successfully, since init
        // rejects a null debugCallback.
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
        // After a successful init this cannot throw, because init replaces a null converter with
        // the FastJsonConverter singleton.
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
