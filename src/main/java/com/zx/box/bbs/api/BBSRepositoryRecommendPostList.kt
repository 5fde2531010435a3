/*
 * Loads one page of recommended posts from the remote source and returns it as a paged
 * RequestLoadState; reading a different page needs a new instance.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 *
 * 推荐列表
 *
 */
class BBSRepositoryRecommendPostList(
    private val repository: BBSRepository,
    private val pageNum: Int,
    private val pageSize: Int
) {

    suspend operator fun invoke(): RequestLoadState<PageResponseListVo<PostInfoVo>> {

        val data = repository.bbsRemoteSource.getRecommendPostList(pageNum, pageSize)
        return repository.coverPageListResultVo2RequestState(data)
    }
}
