package com.zx.box.common.cache;

/**
 * The app's caches, read as {@code CacheManager.userInfoCache} or {@code getUserInfoCache()}.
 */
public final class CacheManager {
    public static final UserInfoCache userInfoCache = new UserInfoCache();

    private CacheManager() {
    }

    public static UserInfoCache getUserInfoCache() {
        return userInfoCache;
    }
}
