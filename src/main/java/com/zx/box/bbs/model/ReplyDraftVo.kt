package com.zx.box.bbs.model

/** The draft of a reply to the comment [postCommentId]: the editor's blocks as JSON. */
data class ReplyDraftVo(val postCommentId: Long, val content: String)
