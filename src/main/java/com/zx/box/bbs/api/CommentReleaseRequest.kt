/*
 * Extends BBSRepository to publish a comment on a post under a game and forum, returning the
 * CommentInfoVo as RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.commentRelease(
    gameId: Long,
    forumId: Long,
    postId: Long,
    content: String
): RequestLoadState<CommentInfoVo> = runInIO {
    convertResultVo2RequestState(
        bbsRemoteSource.commentRelease(
            gameId = gameId,
            forumId = forumId,
            postId = postId,
            content = content,
        )
    )
}
