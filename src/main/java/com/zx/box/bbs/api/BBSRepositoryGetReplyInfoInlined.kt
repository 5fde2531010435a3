/*
 * Loads a single reply by id off the main thread, turning the remote result into a
 * RequestLoadState through convertResultVo2RequestState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.ReplyInfoVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun BBSRepository.getReplyInfoInlined(id : Long): RequestLoadState<ReplyInfoVo> =
withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.getReplyInfo(id)) }
