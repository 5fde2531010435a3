package com.zx.box.common.model

/** The answer to a like: whether the user now likes it (1) or not (0). */
data class LikedVo(val isLiked: Int = 0)
