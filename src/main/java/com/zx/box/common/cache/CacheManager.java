package com.zx.box.common.cache;

import com.zx.box.common.model.UserVo;

/**
 * The app's in-memory caches; the user cache holds the signed-in user (null when signed out).
 */
public final class CacheManager {
    private static final UserInfoCache USER_INFO_CACHE = new UserInfoCache();

    private CacheManager() {
    }

    public static UserInfoCache getUserInfoCache() {
        return USER_INFO_CACHE;
    }

    public static final class UserInfoCache {
        private volatile UserVo userInfo;

        public UserVo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserVo userInfo) {
            this.userInfo = userInfo;
        }
    }
}
