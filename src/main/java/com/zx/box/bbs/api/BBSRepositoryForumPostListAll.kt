/*
 * Loads one page of forum posts through the remote source and turns the response into a paged
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 * 获取所有岛的帖子列表
 */
class BBSRepositoryForumPostListAll(
    private val repository: BBSRepository,
    private val forumId: Long, private val pageNum: Int, private val pageSize: Int,
    private val sort: Int?
) {
    suspend operator fun invoke(): RequestLoadState<PageResponseListVo<PostInfoVo>> {

        // A null sort is passed on as is, and the final argument is always 0.
        val data = repository.bbsRemoteSource.getForumPostList(
            forumId,
            pageNum,
            pageSize,
            sort,
            0
        )
        return repository.coverPageListResultVo2RequestState(data)
    }
}
