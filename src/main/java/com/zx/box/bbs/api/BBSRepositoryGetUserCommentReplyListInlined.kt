/*
 * Fetches a page of a user's comment replies on the IO dispatcher and converts the remote result
 * to a paged RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.UserCommentReplyVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * withContext suspends the caller until the remote call and conversion finish, then returns their
 * result.
 */
suspend inline fun BBSRepository.getUserCommentReplyListInlined(userId : Long, pageNum : Int, pageSize : Int):
        RequestLoadState<PageResponseListVo<UserCommentReplyVo>>  = withContext(Dispatchers.IO) { coverPageListResultVo2RequestState(bbsRemoteSource.getUserCommentReplyList(
    userId, pageNum, pageSize)) }
