/*
 * Sends a new post for a game and forum on the IO dispatcher and wraps the PostInfoVo result with
 * convertResultVo2RequestState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * contentType is nullable and reaches postRelease unchanged, and topics travels as one String.
 */
suspend inline fun BBSRepository.postReleaseInlined(gameId : Long, forumId : Long, content : String, topics : String, contentType : Long?) : RequestLoadState<PostInfoVo>{
   return withContext(Dispatchers.IO) { convertResultVo2RequestState(bbsRemoteSource.postRelease(gameId, forumId, content, topics, contentType)) }
}
