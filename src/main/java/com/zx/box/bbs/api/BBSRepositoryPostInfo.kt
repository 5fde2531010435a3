/*
 * Loads one post by id and wraps the result in RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.RequestLoadState

/**
 * 根据id获取帖子详情
 */
class BBSRepositoryPostInfo(
    private val repository: BBSRepository,
    private val id: Long,
    private val isView: Boolean
) {

    suspend operator fun invoke(): RequestLoadState<PostInfoVo> {

        // isView is sent as an integer: true sends 1 and false sends 0.
        val data = repository.bbsRemoteSource.getPostInfo(id, if (isView) 1 else 0)
        return repository.convertResultVo2RequestState(data)
    }
}
