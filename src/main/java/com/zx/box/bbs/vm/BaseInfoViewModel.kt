/*
 * A base ViewModel holds the ids and the loaded models of a forum post, a comment, a reply and a
 * replied-to reply as LiveData. It fetches each model from BBSRepository and toggles likes on
 * them. Callers set an id LiveData before calling the matching load method, and an id of zero
 * skips the request. Each call goes through launchResult2 with three blocks: the request, a
 * failure callback, and a result block that unwraps the response with
 * adapterUiFromResponseSingle2. The like methods read the model that is already loaded, so the
 * matching load must have filled it first. On success they change the count and flag in place,
 * reassign the LiveData to notify observers, and for posts and comments broadcast an update event
 * on BoxBus.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.LikedType
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

abstract class BaseInfoViewModel : BaseDialogViewModel() {

    /**
     * Created on first access, so a subclass that never loads or likes anything never builds a
     * repository.
     */
    val bbsRepository: BBSRepository by lazy {
        BBSRepository()
    }

    /**
     * Zero means "not set" here and for the other id fields; the matching load method sends no
     * request while its id is 0.
     */
    var postId =
        MutableLiveData(0L)

    var commentId = MutableLiveData(0L)

    var replyId = MutableLiveData(0L)

    var repliedReplyId = MutableLiveData(0L)

    var post = MutableLiveData<PostInfoVo>()

    var comment = MutableLiveData<CommentInfoVo>()

    var reply = MutableLiveData<ReplyInfoVo>()

    var repliedReply = MutableLiveData<ReplyInfoVo>()

    /**
     * Read once at construction from the user info cache, falling back to 0 when no user info is
     * cached; it is not refreshed if the login changes later.
     */
    var myUserId = MutableLiveData<Long>(0)

    init {
        myUserId.value = CacheManager.getUserInfoCache().userInfo?.id ?: 0L
    }

    /**
     * Fetches the comment for commentId and publishes it to comment. The failure callback shows
     * the error text and closes the load dialog with type 19. An error carried inside the response
     * only calls setError. A null body leaves comment as it was.
     */
    fun loadComment() {
        if (commentId.value != 0L) {
            launchResult2(
                {
                    bbsRepository.getCommentInfo(commentId.value!!)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false, type = 19)
                },
                {
                    adapterUiFromResponseSingle2(it, {
                        it?.run {
                            comment.value = it
                        }
                    }, {
                        setError(it)
                    })
                },
            )
        }
    }

    /**
     * Same flow as loadComment, filling post from postId; the true flag is passed straight through
     * to getPostInfo.
     */
    fun loadPost() {
        if (postId.value != 0L) {
            launchResult2(
                {
                    bbsRepository.getPostInfo(postId.value!!, true)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false, type = 19)
                },
                {
                    adapterUiFromResponseSingle2(it, {
                        it?.run {
                            post.value = it
                        }
                    }, {
                        setError(it)
                    })
                },
            )
        }
    }

    /**
     * Same flow, filling repliedReply from repliedReplyId.
     */
    fun loadRepliedReply() {
        if (repliedReplyId.value != 0L) {
            launchResult2(
                {
                    bbsRepository.getReplyInfo(repliedReplyId.value!!)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false, type = 19)
                },
                {
                    adapterUiFromResponseSingle2(it, {
                        it?.run {
                            repliedReply.value = it
                        }
                    }, {
                        setError(it)
                    })
                },
            )
        }
    }

    /**
     * Same flow, filling reply from replyId.
     */
    fun loadReply() {
        if (replyId.value != 0L) {
            launchResult2(
                {
                    bbsRepository.getReplyInfo(replyId.value!!)
                },
                {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false, type = 19)
                },
                {
                    adapterUiFromResponseSingle2(it, {
                        it?.run {
                            reply.value = it
                        }
                    }, {
                        setError(it)
                    })
                },
            )
        }
    }

    /**
     * Sends a like toggle for the loaded comment, together with its post id and author id. The
     * comment and its userDetail must be non-null, or the !! throws inside the request block. This
     * failure callback does not touch the load dialog.
     */
    fun userLikedComment() {
        launchResult2(
            {
                bbsRepository.userLiked(
                    LikedType.COMMENT, comment.value!!.postId,
                    comment.value!!.userDetail!!.userId, comment.value!!.id
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                adapterUiFromResponseSingle2(it, {
                    it?.run {
                        // A returned isLiked of 0 means the comment is now unliked, so the count
                        // drops by one and is floored at zero; any other value counts as liked and
                        // adds one. For example, a count of 0 with a response of 0 gives -1, which
                        // is clamped back to 0.
                        if (isLiked == 0) {
                            comment.value!!.likesNumCount =
                                comment.value!!.likesNumCount - 1
                            if (comment.value!!.likesNumCount < 0) {
                                comment.value!!.likesNumCount = 0
                            }
                        } else {
                            comment.value!!.likesNumCount =
                                comment.value!!.likesNumCount + 1
                        }
                        comment.value!!.isLiked = isLiked
                        // The object was changed in place, so reassigning the same instance is
                        // what triggers observers of comment.
                        comment.value = comment.value
                        // Broadcasts the comment id so other screens holding a copy of this
                        // comment can refresh it.
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .BBS_COMMENT_UPDATE_EVENT()
                            .post(CommentUpdateEvent(comment.value!!.id))
                    }
                }, {
                    setError(it)
                })
            },
        )
    }


    /**
     * Same toggle for the loaded post, which needs post and its userInfo to be non-null; the
     * request carries only the post id and author id.
     */
    fun userLikedPost() {
        launchResult2(
            {
                bbsRepository.userLiked(
                    LikedType.POST, post.value!!.id,
                    post.value!!.userInfo!!.userId
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                adapterUiFromResponseSingle2(it, {
                    it?.run {
                        // Same rule as for comments: a response of 0 decrements the count with a
                        // floor of zero, and any other value increments it.
                        if (isLiked == 0) {
                            post.value!!.likesNumCount =
                                post.value!!.likesNumCount - 1
                            if (post.value!!.likesNumCount < 0) {
                                post.value!!.likesNumCount = 0
                            }
                        } else {
                            post.value!!.likesNumCount =
                                post.value!!.likesNumCount + 1
                        }
                        post.value!!.isLiked = isLiked
                        // Reassigning the mutated instance notifies observers of post.
                        post.value = post.value
                        // Broadcasts the post id on the post update channel.
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                            .BBS_POST_UPDATE_EVENT()
                            .post(PostUpdateEvent(post.value!!.id))
                    }
                }, {
                    setError(it)
                })
            },
        )
    }

    /**
     * A reply like also sends the post id, comment id and reply id. Unlike the post and comment
     * paths, no bus event is posted after success.
     */
    fun userLikedRepliedReply() {
        launchResult2(
            {
                bbsRepository.userLiked(
                    LikedType.REPLY, repliedReply.value!!.postId,
                    repliedReply.value!!.userDetail!!.userId,
                    repliedReply.value!!.postCommentId,
                    repliedReply.value!!.id
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                adapterUiFromResponseSingle2(it, {
                    it?.run {
                        // Same count rule: a response of 0 decrements with a floor of zero, and
                        // any other value increments.
                        if (isLiked == 0) {
                            repliedReply.value!!.likesNumCount =
                                repliedReply.value!!.likesNumCount - 1
                            if (repliedReply.value!!.likesNumCount < 0) {
                                repliedReply.value!!.likesNumCount = 0
                            }
                        } else {
                            repliedReply.value!!.likesNumCount =
                                repliedReply.value!!.likesNumCount + 1
                        }
                        repliedReply.value!!.isLiked = isLiked
                        // Reassigning the mutated instance notifies observers of repliedReply.
                        repliedReply.value = repliedReply.value
                    }
                }, {
                    setError(it)
                })
            },
        )
    }

    /**
     * Same toggle as userLikedRepliedReply, applied to the loaded reply; it needs reply and its
     * userDetail to be non-null.
     */
    fun userLikedReply() {
        launchResult2(
            {
                bbsRepository.userLiked(
                    LikedType.REPLY, reply.value!!.postId,
                    reply.value!!.userDetail!!.userId,
                    reply.value!!.postCommentId,
                    reply.value!!.id
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            {
                adapterUiFromResponseSingle2(it, {
                    it?.run {
                        if (isLiked == 0) {
                            reply.value!!.likesNumCount =
                                reply.value!!.likesNumCount - 1
                            if (reply.value!!.likesNumCount < 0) {
                                reply.value!!.likesNumCount = 0
                            }
                        } else {
                            reply.value!!.likesNumCount =
                                reply.value!!.likesNumCount + 1
                        }
                        reply.value!!.isLiked = isLiked
                        // Reassigning the mutated instance notifies observers of reply.
                        reply.value = reply.value
                    }
                }, {
                    setError(it)
                })
            },
        )
    }
}
