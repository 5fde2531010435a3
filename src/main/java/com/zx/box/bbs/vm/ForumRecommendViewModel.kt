/*
 * Loads the recommended posts page by page for the shared post list.
 */
package com.zx.box.bbs.vm

/** The recommended posts. */
class ForumRecommendViewModel : BasePostViewModel() {
    override suspend fun loadPage(pageNum: Int, pageSize: Int) = bbsRepository.getRecommendPostList(pageNum, pageSize)
}
