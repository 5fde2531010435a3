package com.zx.box.bbs.vm

import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.common.base.RefreshLoadMoreViewModel

/** The comments and replies of the user [userId], newest first. */
class UserReplyViewModel : RefreshLoadMoreViewModel<UserCommentReplyVo>() {
    private val bbsRepository by lazy { BBSRepository() }
    var userId = 0L

    override suspend fun loadPage(pageNum: Int, pageSize: Int) =
        bbsRepository.getUserCommentReplyList(userId, pageNum, pageSize)
}
