/*
 * Parses JSON text into an instance of a given class through fastjson's JSON.parseObject, shared
 * as a lazily created singleton. Any exception during parsing is logged and turned into a null
 * result, so callers must check for null.
 */
package com.prisaro.movie.shawshank.convert;

import com.alibaba.fastjson.JSON;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class FastJsonConverter implements JsonConverter {

    private static final String TAG = "Shawshank." + FastJsonConverter.class.getSimpleName();

    private static FastJsonConverter instance;

    /**
     * The instance is created on the first call and reused by every later call.
     */
    public static FastJsonConverter getInstance() {
        if (instance == null) {
            instance = new FastJsonConverter();
        }
        return instance;
    }

    private FastJsonConverter() {
        // 空构造
    }

    @Override
    public <T> T parseJson(String json, Class<T> clz) {
        T t = null;
        try {
            t = JSON.parseObject(json, clz);
        } catch (Exception e) {
            ShawshankLog.e(TAG, e);
        }
        return t;
    }

}
