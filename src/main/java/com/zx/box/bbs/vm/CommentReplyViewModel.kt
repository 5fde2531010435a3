package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.ReplyDraftVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * The reply editor: to whom and where the reply goes, the editor's state (content length, image
 * count, emoji panel), publishing (loading dialog request code [RELEASED] when done) and the
 * draft kept per comment.
 */
class CommentReplyViewModel : BaseDialogViewModel() {
    private val bbsRepository by lazy { BBSRepository() }
    val repliedUserId = MutableLiveData(0L)
    val gameId = MutableLiveData(0L)
    val forumId = MutableLiveData(0L)
    val postId = MutableLiveData(0L)
    val postCommentId = MutableLiveData(0L)
    val parentId = MutableLiveData(0L)
    val replyName = MutableLiveData("")
    val contentLength = MutableLiveData(0)
    val imgCnt = MutableLiveData(0)
    val isShowEmoji = MutableLiveData(false)
    val replyDraft = MutableLiveData<ReplyDraftVo?>()

    fun setRepliedUserId(id: Long) = repliedUserId.setValue(id)
    fun setGameId(id: Long) = gameId.setValue(id)
    fun setForumId(id: Long) = forumId.setValue(id)
    fun setPostId(id: Long) = postId.setValue(id)
    fun setPostCommentId(id: Long) = postCommentId.setValue(id)
    fun setParentId(id: Long) = parentId.setValue(id)
    fun setReplyName(name: String) = replyName.setValue(name)
    fun setContentLength(length: Int) = contentLength.setValue(length)
    fun setImgCnt(count: Int) = imgCnt.setValue(count)
    fun isShowEmoji(show: Boolean) = isShowEmoji.setValue(show)

    /** Publishes [content] as the reply; refused while the editor is empty. */
    fun postRelease(content: String?) {
        if ((contentLength.value ?: 0) == 0 || content.isNullOrBlank()) {
            setErrorId(R.string.bbs_reply_content_empty)
            return
        }
        setLoadDialog(true)
        launchResult2({
            bbsRepository.commentReply(repliedUserId.value!!, gameId.value!!, forumId.value!!, postId.value!!,
                postCommentId.value!!, parentId.value!!, content)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }) {
            it.adapterUiFromResponseSingle2({
                delReplyDraft()
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_COMMENT_UPDATE_EVENT()
                    .post(CommentUpdateEvent(postCommentId.value!!))
                setLoadDialog(false, type = RELEASED)
            }) { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            }
        }
    }

    /** Shows the draft kept for this comment ([replyDraft], null when there is none). */
    fun getReplyDraft() {
        val content = MMKVUtils.getString(draftKey())
        replyDraft.value = content.takeIf { it.isNotEmpty() }?.let { ReplyDraftVo(postCommentId.value!!, it) }
    }

    fun saveReplyDraft(content: String, block: () -> Any = {}) {
        MMKVUtils.setString(draftKey(), content)
        block()
    }

    fun delReplyDraft() = MMKVUtils.setString(draftKey(), "")

    private fun draftKey() = "key_reply_draft_${postCommentId.value}"

    companion object {
        /** Request code of the loading dialog's end when the reply was published. */
        const val RELEASED = 4
    }
}
