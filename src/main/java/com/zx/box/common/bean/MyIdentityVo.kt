package com.zx.box.common.bean

/** A user's post in a forum (see PositionType). */
data class MyIdentityVo(var forumId: Long = 0, var forumName: String? = null, var position: Int = 0)
