package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.LikedType
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.model.PostUpdateFollowEvent
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * A list of posts: like a post, follow or unfollow its author, follow changes of posts made
 * elsewhere. [updateFollowStatus] and [updatePostStatus] give the position of a row that changed.
 */
abstract class BasePostViewModel : RefreshLoadMoreViewModel<PostInfoVo>() {
    protected val bbsRepository by lazy { BBSRepository() }
    val updateFollowStatus = MutableLiveData<Int>()
    val updatePostStatus = MutableLiveData<Int>()

    /** The position of the post [postId] in the list, null when it is not there. */
    fun getPositionFormId(postId: Long): Int? = list.value.orEmpty().indexOfFirst { it.id == postId }.takeIf { it >= 0 }

    /** Likes the post at [position], or takes the like back. */
    fun userLiked(position: Int) {
        val post = list.value.orEmpty().getOrNull(position) ?: return
        launchResult2({
            bbsRepository.userLiked(LikedType.POST, post.id, post.userInfo?.userId ?: 0)
        }, { setError(ErrorCodeUtils.getErrorString(it)) }) {
            it.adapterUiFromResponseSingle2({ liked ->
                liked ?: return@adapterUiFromResponseSingle2
                post.likesNumCount = maxOf(0, post.likesNumCount + if (liked.isLiked == 0) -1 else 1)
                post.isLiked = liked.isLiked
                updatePostStatus.value = position
            }) { code, msg -> setError(code, msg) }
        }
    }

    /** Follows the author of [info], or unfollows them when already followed; all their rows follow. */
    fun followClick(info: PostInfoVo?, position: Int) {
        val userId = info?.userInfo?.userId ?: return
        val follow = info.isFollow == 0
        launchResult2({
            if (follow) bbsRepository.follow(userId) else bbsRepository.cancelFollow(userId)
        }, { setError(ErrorCodeUtils.getErrorString(it)) }) {
            it.adapterUiFromResponseSingle2({
                val isFollow = if (follow) 1 else 0
                list.value.orEmpty().forEachIndexed { i, post ->
                    if (post.userInfo?.userId == userId) {
                        post.isFollow = isFollow
                        if (i != position) updateFollowStatus.value = i
                    }
                }
                updateFollowStatus.value = position
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_USER_UPDATE_EVENT()
                    .post(PostUpdateFollowEvent(userId, isFollow))
            }) { code, msg -> setError(code, msg) }
        }
    }

    /** A post changed elsewhere: drop it when deleted, otherwise show it as the server has it now. */
    fun updatePost(event: PostUpdateEvent) {
        val position = getPositionFormId(event.id) ?: return
        if (event.isDelete) {
            list.value = list.value.orEmpty().filterNot { it.id == event.id }
            return
        }
        launchResult2({ bbsRepository.getPostInfo(event.id, false) }, {}) {
            it.adapterUiFromResponseSingle2({ post ->
                val items = list.value.orEmpty()
                if (post != null && items.getOrNull(position)?.id == post.id) {
                    list.value = items.toMutableList().also { l -> l[position] = post }
                    updatePostStatus.value = position
                }
            }) { _, _ -> }
        }
    }

    /** Counts a view of the post [postId]. */
    fun lookPost(postId: Long) {
        launchResult2({ bbsRepository.getPostInfo(postId, true) }, {}) {}
    }
}
