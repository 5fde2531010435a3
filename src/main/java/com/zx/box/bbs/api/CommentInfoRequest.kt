/*
 * Extends BBSRepository to fetch a single comment by id from bbsRemoteSource, wrapped as
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getCommentInfo(
    id: Long,
): RequestLoadState<CommentInfoVo> = runInIO {
    convertResultVo2RequestState(
        bbsRemoteSource.getCommentInfo(id)
    )
}
