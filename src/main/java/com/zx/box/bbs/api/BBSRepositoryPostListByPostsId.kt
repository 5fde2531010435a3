/*
 * Loads one page of posts for the given postsId and converts the response with the same paged
 * converter that the other list loaders use.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 * 获取某个岛的帖子列表
 */
class BBSRepositoryPostListByPostsId(
    private val repository: BBSRepository,
    private val postsId: Long, private val pageNum: Int, private val pageSize: Int,
    private val sort: Int
) {
    suspend operator fun invoke(): RequestLoadState<PageResponseListVo<PostInfoVo>> {

        // Unlike the all-forum loader, sort here cannot be null.
        val data = repository.bbsRemoteSource.getPostListByPostsId(
            postsId,
            pageNum,
            pageSize, sort
        )
        return repository.coverPageListResultVo2RequestState(data)
    }
}
