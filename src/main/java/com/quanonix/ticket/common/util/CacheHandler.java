package com.quanonix.ticket.common.util;

import android.content.Context;
import android.support.v4.util.LruCache;

public class CacheHandler {
    private LruCache<String, Object> memCache;
    private static CacheHandler instance;
    /**
     * 10 * 1024 * 1024 = 10485760 bytes.
     */
    public static final long DIR_CACHE_LIMIT = 10 * 1024 * 1024;

    public CacheHandler(Context context) {
        int maxmemory = (int) Runtime.getRuntime().maxMemory();
        // sizeOf is not overridden, so the limit counts entries, not bytes: maxMemory / 8 entries.
        int mcacheSize = maxmemory / 8;
        memCache = new LruCache<String, Object>(mcacheSize);
    }

    public static CacheHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CacheHandler(context);
        }
        return instance;
    }

    public Object get(String url) {
        return memCache.get(url);
    }

    /**
     * The first value stored for a key is kept; null values are never stored.
     */
    public synchronized void put(String key, Object value) {
        if (this.get(key) == null) {
            if (value != null)
                memCache.put(key, value);
        }
    }
}
