package com.prisaro.movie.shawshank.cache;

/**
 * Store of cached answers (text) and the time each was cached.
 */
public interface ShawshankCache {
    void put(String key, String value, boolean needEncrypt);

    /**
     * The stored text, or null.
     */
    String get(String key, boolean needEncrypt);

    void updateCachedTime(String key, long cachedTime);

    /**
     * The time given to updateCachedTime, or 0.
     */
    long getCachedTime(String key);
}
