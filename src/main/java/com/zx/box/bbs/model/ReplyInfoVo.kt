/*
 * Holds one reply, the element type of CommentInfoVo.replyList, with the same position-based role
 * checks and lazily parsed content as a comment.
 */
package com.zx.box.bbs.model

import com.google.gson.annotations.Expose
import com.zx.box.common.util.JsoupUtils

class ReplyInfoVo {
    var id = 0L
    var gameId = 0L
    var forumId = 0L
    var postId = 0L
    var repliedUserId = 0L
    var postCommentId = 0L
    var likesNumCount = 0
    var position = 0
    var isLiked = 0
    var createUserId = 0L
    var userDetail: UserInfoVo? = null
    var time = 0L
    /**
     * Nullable unlike the other ids, so readers must handle null as well as the 0 default.
     */
    var parentId: Long? = 0L

    var repliedUserNickName = ""
    var createUserNickName = ""
    var createUserIcon = ""
    var content = ""

    @Expose(deserialize = false, serialize = false)
    var contentList: MutableList<Any>? = null

    fun isOfficial(): Boolean {
        return position == PositionType.OFFICIAL
    }

    fun isModerator(): Boolean {
        return position == PositionType.MODERATOR
    }

    fun isHost(): Boolean {
        return position == PositionType.HOST
    }

    /**
     * Parses content at most once; empty content with no cache returns an empty string.
     */
    fun getAllContent(): String {
        if (content.isNotEmpty() && contentList == null) {
            contentList = JsoupUtils.parse(content)
        }
        return contentList?.filterIsInstance<String>()?.joinToString("") ?: ""
    }

    fun getAllContentPureStr(): String {
        return JsoupUtils.parsePureStr(content)
    }
}
