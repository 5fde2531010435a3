/*
 * Extends BBSRepository to fetch one page of a forum's posts, filtered by plateId and ordered by
 * sort.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getForumPostList(
    forumId: Long,
    pageNum: Int,
    pageSize: Int,
    sort: Int,
    plateId: Long
): RequestLoadState<PageResponseListVo<PostInfoVo>> = runInIO {
    // The paged converter makes the RequestLoadState carry a PageResponseListVo of PostInfoVo,
    // with every argument passed through unchanged.
    coverPageListResultVo2RequestState(
        bbsRemoteSource.getForumPostList(
            forumId = forumId,
            pageNum = pageNum,
            pageSize = pageSize,
            sort = sort,
            plateId = plateId
        )
    )
}
