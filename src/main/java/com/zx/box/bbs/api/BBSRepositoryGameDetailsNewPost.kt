/*
 * Requests the newest posts for one game and converts the response into a RequestLoadState holding
 * a plain list, not a page.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.RequestLoadState

/**
 * 游戏新帖| 游戏详情页
 *
 */
class BBSRepositoryGameDetailsNewPost(
    private val repository: BBSRepository,
    private val gameId: Long
) {


    suspend operator fun invoke(): RequestLoadState<List<PostInfoVo>> {

        val data = repository.bbsRemoteSource.getGameDetailsNewPost(gameId)
        return repository.convertResultVo2RequestState(data)
    }
}
