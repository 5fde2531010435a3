package com.zx.box.common.model

/** The signed-in user now follows (1) or no longer follows (0) the user [userId]. */
data class PostUpdateFollowEvent(val userId: Long, val isFollow: Int)
