package com.zx.box.common.model

/** An image in a post's content: its URL and size (0 when the content does not give it). */
data class BbsImgVo(val url: String, val width: Int = 0, val height: Int = 0)
