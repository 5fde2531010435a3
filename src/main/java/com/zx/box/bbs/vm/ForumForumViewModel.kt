package com.zx.box.bbs.vm

/** The posts of the forum [forumId], newest first. */
class ForumForumViewModel : BasePostViewModel() {
    var forumId = 0L

    override suspend fun loadPage(pageNum: Int, pageSize: Int) =
        bbsRepository.getForumPostList(forumId, pageNum, pageSize, 0, 0)
}
