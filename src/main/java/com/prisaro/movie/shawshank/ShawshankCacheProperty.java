package com.prisaro.movie.shawshank;

/**
 * Cache settings of a request: key, lifetime in ms, whether an expired entry may be shown, whether
 * the network is asked even after a hit, and whether the entry is stored encrypted.
 */
public class ShawshankCacheProperty {
    public String cacheKey;
    public boolean needEncrypt = false;
    public boolean notUseCache = false;
    private long expiredTime;
    private boolean showExpiredCache;
    private boolean needRefresh;

    public ShawshankCacheProperty(String cacheKey, long expiredTime, boolean showExpiredCache, boolean needRefresh) {
        this.cacheKey = cacheKey;
        this.expiredTime = expiredTime;
        this.showExpiredCache = showExpiredCache;
        this.needRefresh = needRefresh;
    }

    public ShawshankCacheProperty(String cacheKey, long expiredTime, boolean showExpiredCache, boolean needRefresh,
                                  boolean needEncrypt) {
        this(cacheKey, expiredTime, showExpiredCache, needRefresh);
        this.needEncrypt = needEncrypt;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public boolean isShowExpiredCache() {
        return showExpiredCache;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }
}
