package com.zx.box.bbs.vm

/** The posts of the users the signed-in user follows. */
class ForumAttentionViewModel : BasePostViewModel() {
    override suspend fun loadPage(pageNum: Int, pageSize: Int) = bbsRepository.getMyFollowUserPostList(pageNum, pageSize)
}
