/*
 * Loads one page of posts from users the caller follows; each invoke call repeats the request with
 * the page number and size given at construction.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 *
 * 我的关注新帖
 *
 */
class BBSRepositoryMyFollowUserPostList(
    private val repository: BBSRepository,
    private val pageNum: Int,
    private val pageSize: Int
) {

    suspend operator fun invoke(): RequestLoadState<PageResponseListVo<PostInfoVo>> {

        val data = repository.bbsRemoteSource.getMyFollowUserPostList(pageNum, pageSize)
        return repository.coverPageListResultVo2RequestState(data)
    }
}
