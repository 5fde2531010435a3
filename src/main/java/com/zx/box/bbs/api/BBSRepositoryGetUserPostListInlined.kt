/*
 * Fetches a page of posts written by a user on the IO dispatcher and converts the result to a
 * paged RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The arguments go to getUserPostList in the same order they arrive.
 */
suspend inline fun BBSRepository.getUserPostListInlined(userId : Long, pageNum : Int, pageSize : Int): RequestLoadState<PageResponseListVo<PostInfoVo>> = withContext(Dispatchers.IO) { coverPageListResultVo2RequestState(bbsRemoteSource.getUserPostList(
    userId, pageNum, pageSize)) }
