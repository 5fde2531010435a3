/*
 * Loads comment data for one id from the remote source and returns it as a single CommentInfoVo
 * wrapped in RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.net.RequestLoadState

/**
 * 获取评论列表
 */
class BBSRepositoryListCommentInfo(
    private val repository: BBSRepository,
    private val id: Long
) {

    suspend operator fun invoke(): RequestLoadState<CommentInfoVo> {

        val data = repository.bbsRemoteSource.getListCommentInfo(id)
        return repository.convertResultVo2RequestState(data)
    }
}
