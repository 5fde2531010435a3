/*
 * Fetches one page of replies under a comment on the IO dispatcher and converts the remote result
 * to a paged RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.ReplyInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * pageNum and pageSize are handed to getReplyList unchanged, with no range check here.
 */
suspend inline fun BBSRepository.getReplyListInlined(commentId : Long, pageNum : Int, pageSize : Int)
: RequestLoadState<PageResponseListVo<ReplyInfoVo>> = withContext(Dispatchers.IO) { coverPageListResultVo2RequestState(bbsRemoteSource.getReplyList(
    commentId, pageNum, pageSize)) }
