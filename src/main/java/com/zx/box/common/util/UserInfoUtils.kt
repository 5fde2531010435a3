package com.zx.box.common.util

import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.UserVo

/** The signed-in user, read from [CacheManager]. */
object UserInfoUtils {
    fun getUser(): UserVo? = CacheManager.getUserInfoCache().userInfo

    fun getUserId(): Long = getUser()?.id ?: 0L
}
