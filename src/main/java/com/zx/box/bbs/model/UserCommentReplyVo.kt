/*
 * Holds a comment or reply record with its post, forum and author display fields. getAllContent
 * parses content lazily into contentList and joins only its String pieces.
 */
package com.zx.box.bbs.model

import com.google.gson.annotations.Expose
import com.zx.box.common.util.JsoupUtils

class UserCommentReplyVo {
    var type = ""
    var forumName = ""
    var content = ""
    var gameId = 0L
    var forumId = 0L
    var postId = 0L
    var postCommentId = 0L
    var postReplyId = 0L
    var createUserId = 0L
    var likesNumCount = 0
    var isLiked = 0
    var createNickName = ""
    var createUserIcon = ""
    var levelIcon = ""
    /**
     * The only nullable display field; levelIcon, the nickname and the user icon default to empty
     * strings.
     */
    var frameIcon: String? = null
    var time = 0L

    @Expose(deserialize = false, serialize = false)
    var contentList: MutableList<Any>? = null

    fun getAllContent(): String {
        if (content.isNotEmpty() && contentList == null) {
            contentList = JsoupUtils.parse(content)
        }
        return contentList?.filterIsInstance<String>()?.joinToString("") ?: ""
    }
}
