/*
 * Serializable reply holder: reply type, replied-to id, source id and creator id, each defaulting
 * to zero.
 */
package com.zx.jpush.bean

import java.io.Serializable

data class LocalNotifyExtrasDataTypeReply @JvmOverloads constructor(
    /**
     * 回复类型
     */
    var replyType: Int = 0,
    /**
     * 被回复的id
     */
    var toId: Long = 0,
    /**
     * 源ID
     */
    var fromId: Long = 0,
    var createUserId: Long = 0,
) : Serializable
