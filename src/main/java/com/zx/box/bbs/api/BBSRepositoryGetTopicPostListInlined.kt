/*
 * Fetches a page of posts for a topic on the IO dispatcher and hands the remote result to
 * coverPageListResultVo2RequestState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * sort is forwarded to getTopicPostList as a raw Int, alongside the paging values.
 */
suspend inline fun BBSRepository.getTopicPostListInlined(topicId : Long, pageNum : Int, pageSize : Int, sort : Int):
RequestLoadState<PageResponseListVo<PostInfoVo>>  = withContext(Dispatchers.IO) { coverPageListResultVo2RequestState(bbsRemoteSource.getTopicPostList(
    topicId, pageNum, pageSize, sort)) }
