/*
 * Extends BBSRepository to send a reply under a post comment, returning the resulting ReplyInfoVo
 * as RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.ReplyInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.commentReply(
    repliedUserId: Long,
    gameId: Long,
    forumId: Long,
    postId: Long,
    postCommentId: Long,
    parentId: Long,
    content: String,
): RequestLoadState<ReplyInfoVo> = runInIO {
    // Arguments are passed by name, so the six Long ids reach bbsRemoteSource matched by name
    // rather than by position.
    convertResultVo2RequestState(
        bbsRemoteSource.commentReply(
            repliedUserId = repliedUserId,
            gameId = gameId,
            forumId = forumId,
            postId = postId,
            postCommentId = postCommentId,
            parentId = parentId,
            content = content
        )
    )
}
