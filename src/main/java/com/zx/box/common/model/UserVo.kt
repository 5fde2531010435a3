package com.zx.box.common.model

/** The signed-in user as sign-in gives it, with the token its requests carry. */
data class UserVo(
    var id: Long = 0,
    var nickName: String? = null,
    var headIcon: String? = null,
    var frameIcon: String? = null,
    var phone: String? = null,
    var token: String? = null
)
