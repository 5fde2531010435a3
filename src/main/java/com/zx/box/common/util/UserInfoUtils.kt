package com.zx.box.common.util

import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.UserVo

/**
 * The signed-in user of [CacheManager.userInfoCache].
 */
object UserInfoUtils {
    fun getUser(): UserVo? = CacheManager.userInfoCache.userInfo

    /** The signed-in user's id, 0 when nobody is signed in. */
    fun getUserId(): Long = getUser()?.id ?: 0L

    fun isLogin() = getUser() != null

    fun isNotLogin() = !isLogin()

    fun isUserBindPhone() = !getUser()?.phone.isNullOrEmpty()

    fun updateFrameIcon(frameIcon: String?) {
        getUser()?.frameIcon = frameIcon
    }
}
