/*
 * Searches posts by text on the IO dispatcher and converts the returned page of results to a
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * content goes to searchToPost as given, with no trimming or empty-string check in this function.
 */
suspend inline fun BBSRepository.searchToPostInlined(
    content: String, pageNum: Int, pageSize: Int
) : RequestLoadState<PageResponseListVo<PostInfoVo>>
       = withContext(Dispatchers.IO) { coverPageListResultVo2RequestState(bbsRemoteSource.searchToPost(content, pageNum, pageSize)) }
