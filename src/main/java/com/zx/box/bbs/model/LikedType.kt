package com.zx.box.bbs.model

/**
 * 类描述：点赞的资源类型
 */
object LikedType {
    // 文章
    const val POST = 1

    // 评论
    const val COMMENT = 2

    // 回复
    const val REPLY = 3
}
