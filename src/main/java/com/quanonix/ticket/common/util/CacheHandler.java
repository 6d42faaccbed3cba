/*
 * Holds a process-wide LRU memory cache of drawables and views keyed by string, bounded by an
 * estimate of bytes per entry.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

public class CacheHandler {
    private LruCache<String, Object> memCache;
    private static CacheHandler instance;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public static final long DIR_CACHE_LIMIT = 10 * 1024 * 1024;

    public CacheHandler(Context context) {
        int maxmemory = (int) Runtime.getRuntime().maxMemory();
        // The limit is in bytes: maxMemory / 8.
        int mcacheSize = maxmemory / 8;
        // Bytes for one full screen at 4 bytes per pixel; for example, 1080 x 1920 gives
        // 8,294,400.
        final int screenBytes = context.getResources().getDisplayMetrics().widthPixels
                * context.getResources().getDisplayMetrics().heightPixels * 4;
        memCache = new LruCache<String, Object>(mcacheSize) {
            @Override
            protected int sizeOf(String key, Object value) {
                // A bitmap drawable counts its bitmap's bytes; any other value (a drawable or an
                // item view) counts as a screen of ARGB pixels.
                if (value instanceof BitmapDrawable && ((BitmapDrawable) value).getBitmap() != null) {
                    return ((BitmapDrawable) value).getBitmap().getByteCount();
                }
                return screenBytes;
            }
        };
    }

    /**
     * Only the first call uses the context; it builds the singleton without synchronization.
     */
    public static CacheHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CacheHandler(context);
        }
        return instance;
    }

    public Object get(String url) {
        return memCache.get(url);
    }

    public synchronized void put(String key, Object value) {
        // Keeps the first value stored for a key and ignores null values; the get call also marks
        // an existing key as recently used.
        if (this.get(key) == null) {
            if (value != null)
                memCache.put(key, value);
        }
    }
}
