package com.zx.box.bbs.vm

/** The posts of the user [userId]. */
class UserPostViewModel : BasePostViewModel() {
    var userId = 0L

    override suspend fun loadPage(pageNum: Int, pageSize: Int) = bbsRepository.getUserPostList(userId, pageNum, pageSize)
}
