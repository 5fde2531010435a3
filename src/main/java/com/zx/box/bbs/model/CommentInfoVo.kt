/*
 * Holds one comment on a post, including its nested replies (ReplyInfoVo) and author details
 * (UserInfoVo). The role checks compare position against PositionType codes. getAllContent parses
 * the raw content once through JsoupUtils and caches the parsed list in contentList for later
 * calls.
 */
package com.zx.box.bbs.model

import com.google.gson.annotations.Expose
import com.zx.box.common.util.JsoupUtils

class CommentInfoVo {
    var id = 0L
    var gameId = 0L
    var forumId = 0L
    var postId = 0L
    var content = ""
    var replyCount = 0
    var likesNumCount = 0
    var floor = 0
    var createUserId = 0L
    var createUserNickName = ""
    var createUserIcon = ""
    var time = 0L
    /**
     * Author's role code from PositionType; for example, 3 makes isHost() true and the other two
     * checks false.
     */
    var position = 0
    var replyList: List<ReplyInfoVo>? = null
    var userDetail: UserInfoVo? = null
    var isLiked = 0

    @Expose(deserialize = false, serialize = false)
    var contentList: MutableList<Any>? = null

    override fun toString(): String {
        return "CommentInfoVo(" +
                "id=$id, " +
                "gameId=$gameId, " +
                "forumId=$forumId, " +
                "postId=$postId, " +
                "content='$content', " +
                "replyCount=$replyCount, " +
                "likesNumCount=$likesNumCount, " +
                "floor=$floor, " +
                "createUserId=$createUserId, " +
                "createNickName='$createUserNickName', " +
                "createUserIcon='${createUserIcon}', " +
                "time='$time', " +
                "replyList=$replyList, " +
                "userDetail=$userDetail, " +
                "contentList=$contentList)"
    }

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
     * Parses only while contentList is still null, so later edits to content are not picked up
     * until contentList is reset; empty content with no cache yields an empty string.
     */
    fun getAllContent(): String {
        if (content.isNotEmpty() && contentList == null) {
            contentList = JsoupUtils.parse(content)
        }
        // Keeps only the String items of the parsed list and joins them with no separator.
        return contentList?.filterIsInstance<String>()?.joinToString("") ?: ""
    }

    fun getAllContentPureStr(): String {
        return JsoupUtils.parsePureStr(content)
    }
}
