/*
 * Holds a cached key and string value stamped with its creation time in milliseconds, so instances
 * sort oldest first.
 */
package com.prisaro.movie.shawshank.cache;

public class CacheObject implements Comparable<CacheObject>{
    public String key;
    public String value;
    public long cacheTime;

    protected CacheObject(String key, String value) {
        this.key = key;
        this.value = value;
        this.cacheTime = System.currentTimeMillis();
    }

    @Override
    public int compareTo(CacheObject co) {
        // Compares the timestamps rather than subtracting them, which avoids int overflow on large
        // differences.
        return this.cacheTime > co.cacheTime ? 1 : (this.cacheTime < co.cacheTime ? -1 : 0);
    }
}
