package com.zx.box.common.cache;

import com.zx.box.common.model.UserVo;

/**
 * The signed-in user (null when nobody is signed in).
 */
public class UserInfoCache {
    private volatile UserVo userInfo;

    public UserVo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserVo userInfo) {
        this.userInfo = userInfo;
    }
}
