/*
 * Deletes one forum post, comment or reply through the repository while showing a loading dialog,
 * then broadcasts update events on the bus so other views can refresh. Callers first store the
 * target with setPost, setComment or setReply, then call delete. Each branch maps a failed request
 * through the error-code helper, passes a failed response's message straight to setError, and
 * closes the dialog in every outcome.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.model.ReplyUpdateEvent
import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.model.bbs.ReplyInfoVo
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class BbsDeleteViewModel : BaseDialogViewModel() {
    /**
     * Created on first access, which happens only inside delete, so setting targets alone never
     * builds a repository.
     */
    private val bbsRepository: BBSRepository by lazy { BBSRepository() }

    val post = MutableLiveData<PostInfoVo>()
    val comment = MutableLiveData<CommentInfoVo>()
    val reply = MutableLiveData<ReplyInfoVo>()

    fun delete() {
        // With no target set, nothing is sent and no dialog is shown.
        if (post.value == null && comment.value == null && reply.value == null) {
            return
        }

        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_deleting))

        // Branch order sets the priority: if several targets are set, the post is deleted, then
        // the comment, and the reply is reached only when both are null.
        when {
            post.value != null -> {
                launchResult2({
                    bbsRepository.postDelete(post.value!!.id, post.value!!.forumId)
                }, {
                    // This handler receives a request-level failure, which is turned into a
                    // message by its error code.
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                }, {
                    adapterUiFromResponseSingle2(it, {
                        setSuccess(ResourceUtils.getString(R.string.bbs_delete_success))
                        // The third argument differs per branch (10 here, 11 for comments, 12 for
                        // replies).
                        setLoadDialog(false, null, 10)
                        // The deleted post's id is broadcast with the flag set to true.
                        BoxBus.get()
                            .of(BoxBusCommonEventISubject::class.java)
                            .BBS_POST_UPDATE_EVENT()
                            .post(PostUpdateEvent(post.value!!.id, true))
                    }, {
                        // This handler receives the message already extracted by the response
                        // adapter, so it is passed on unchanged.
                        setError(it)
                        setLoadDialog(false)
                    })
                })
            }
            comment.value != null -> {
                launchResult2({
                    // Deleting a comment needs its forum and parent post ids as well as its own
                    // id.
                    bbsRepository.commentDelete(
                        comment.value!!.id,
                        comment.value!!.forumId,
                        comment.value!!.postId
                    )
                }, {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                }, {
                    adapterUiFromResponseSingle2(it, {
                        setSuccess(ResourceUtils.getString(R.string.bbs_delete_success))
                        setLoadDialog(false, null, 11)
                        // The parent post is notified with the flag false, and the comment itself
                        // with true.
                        BoxBus.get()
                            .of(BoxBusCommonEventISubject::class.java)
                            .BBS_POST_UPDATE_EVENT()
                            .post(PostUpdateEvent(comment.value!!.postId, false))
                        BoxBus.get()
                            .of(BoxBusCommonEventISubject::class.java)
                            .BBS_COMMENT_UPDATE_EVENT()
                            .post(CommentUpdateEvent(comment.value!!.id, true))
                    }, {
                        setError(it)
                        setLoadDialog(false)
                    })
                })
            }
            else -> {
                launchResult2({
                    bbsRepository.replyDelete(reply.value!!.id, reply.value!!.postCommentId)
                }, {
                    setError(ErrorCodeUtils.getErrorString(it))
                    setLoadDialog(false)
                }, {
                    adapterUiFromResponseSingle2(it, {
                        setSuccess(ResourceUtils.getString(R.string.bbs_delete_success))
                        setLoadDialog(false, null, 12)
                        // The reply's parent comment is notified with the flag false, and the
                        // reply itself with true.
                        BoxBus.get()
                            .of(BoxBusCommonEventISubject::class.java)
                            .BBS_COMMENT_UPDATE_EVENT()
                            .post(CommentUpdateEvent(reply.value!!.postCommentId, false))
                        BoxBus.get()
                            .of(BoxBusCommonEventISubject::class.java)
                            .BBS_REPLY_UPDATE_EVENT()
                            .post(ReplyUpdateEvent(reply.value!!.id, true))
                    }, {
                        setError(it)
                        setLoadDialog(false)
                    })
                })
            }
        }
    }

    /**
     * Assigning value directly means these setters must run on the main thread; passing null
     * clears a target, so a lower-priority one can be chosen.
     */
    fun setComment(obj: CommentInfoVo?) {
        comment.value = obj
    }

    fun setPost(obj: PostInfoVo?) {
        post.value = obj
    }

    fun setReply(obj: ReplyInfoVo?) {
        reply.value = obj
    }

}
