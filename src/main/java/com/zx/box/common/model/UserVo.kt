package com.zx.box.common.model

/** The signed-in user as the sign-in answers it. */
data class UserVo(
    val id: Long = 0,
    val token: String? = null,
    val nickName: String? = null,
    val headIcon: String? = null,
    var frameIcon: String? = null,
    val phone: String? = null,
)
