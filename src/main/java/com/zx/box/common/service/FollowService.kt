package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.model.LikedVo
import com.zx.net.RequestLoadState

/**
 * Likes, follows and the post/comment lookups other modules use (found by the router at
 * /bbs_module/service/follow).
 */
interface FollowService : IProvider {
    /** Toggles the signed-in user's like of a post, comment or reply (likedType, see LikedType). */
    suspend fun userLiked(
        likedType: Int,
        postId: Long,
        likedUserId: Long,
        commentId: Long = 0,
        commentReplyId: Long = 0
    ): RequestLoadState<LikedVo>

    suspend fun follow(userId: Long): RequestLoadState<Any>

    suspend fun cancelFollow(userId: Long): RequestLoadState<Any>

    suspend fun getCommentInfo(id: Long): RequestLoadState<CommentInfoVo>

    /** The post; [isView] counts the read as a view. */
    suspend fun getPostInfo(id: Long, isView: Boolean): RequestLoadState<PostInfoVo>
}
