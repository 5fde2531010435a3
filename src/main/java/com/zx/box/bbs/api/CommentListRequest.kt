/*
 * Extends BBSRepository to fetch one page of a post's comments, passing paging, sort and
 * floor-view options unchanged to bbsRemoteSource.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getCommentList(
    postId: Long,
    createUserId: Long,
    pageNum: Int,
    pageSize: Int,
    sortFlag: Int,
    isViewFloor: Boolean
): RequestLoadState<PageResponseListVo<CommentInfoVo>> = runInIO {
    // Paged results go through coverPageListResultVo2RequestState instead of the single-value
    // converter, so the state keeps its PageResponseListVo wrapper.
    coverPageListResultVo2RequestState(
        bbsRemoteSource.getCommentList(
            postId = postId,
            createUserId = createUserId,
            pageNum = pageNum,
            pageSize = pageSize,
            sortFlag = sortFlag,
            isViewFloor = isViewFloor,
        )
    )
}
