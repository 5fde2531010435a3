/*
 * Extends BBSRepository to fetch ForumInfoVo lists for a tab type and forum name, wrapped as
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.bean.ForumInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getAllForumList(
    tabType: Int,
    forumName: String,
): RequestLoadState<List<ForumInfoVo>> = runInIO {
    convertResultVo2RequestState(
        bbsRemoteSource.getAllForumList(tabType, forumName)
    )
}
