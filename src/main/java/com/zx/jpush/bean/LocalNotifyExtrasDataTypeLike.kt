/*
 * Serializable holder of like type, like id and creator id, defaulting to zero.
 */
package com.zx.jpush.bean

import java.io.Serializable

data class LocalNotifyExtrasDataTypeLike @JvmOverloads constructor(
    /**
     * 点赞类型
     */
    var likeType: Int = 0,
    var likeId: Long = 0,
    var createUserId: Long = 0,
) : Serializable
