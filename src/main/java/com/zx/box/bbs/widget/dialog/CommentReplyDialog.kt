/*
 * Provides a bottom-anchored dialog for writing a reply with a rich text editor and an emoji
 * panel. initView reads the ids from the arguments, hands them to CommentReplyViewModel and wires
 * the editor. initData then observes the view model's loading and draft LiveData before it asks
 * for a stored draft. On dismissal, the editor content is saved as a JSON draft or the draft is
 * deleted, but only when a comment id is set. When a host sets OnListener, it takes over closing
 * on the back key and on outside taps and receives the publish and loading callbacks; without one,
 * the dialog dismisses itself after publishing.
 */
package com.zx.box.bbs.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yuruiyin.richeditor.ext.DraftEditorBlock
import com.yuruiyin.richeditor.ext.convertEditorContent
import com.yuruiyin.richeditor.ext.getContentLength
import com.yuruiyin.richeditor.ext.getImgCnt
import com.yuruiyin.richeditor.ext.restoreDraft
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogReplyReleaseBinding
import com.zx.box.bbs.vm.CommentReplyViewModel
import com.zx.box.common.util.DialogManager
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.OutsideClickDialog

@Keep
class CommentReplyDialog : BaseDialog<BbsDialogReplyReleaseBinding>() {
    var viewModel: CommentReplyViewModel? = null
    var repliedUserId: Long = 0   //回复用户id  0，如果是帖子回复回复用户id为0
    var gameId: Long = 0  //游戏id
    var forumId: Long = 0  //版块id
    var postId: Long = 0  //评论所属的帖子id
    var postCommentId: Long = 0  //评论id
    var parentId: Long = 0  //父评论id，回复其他评论时才能有parentId
    var replyName: String? = null   //回复人用户名
    /**
     * 监听器
     */
    var mListener: OnListener? = null

    companion object {
        /**
         * Puts every value into the arguments Bundle under the same keys initView reads back, so a
         * recreated dialog gets them again.
         */
        fun newInstance(
            repliedUserId: Long,
            gameId: Long,
            forumId: Long,
            postId: Long,
            postCommentId: Long,
            parentId: Long,
            replyName: String?,
        ): CommentReplyDialog {
            val dialog = CommentReplyDialog()
            val args = Bundle()
            args.putLong("repliedUserId", repliedUserId)
            args.putLong("gameId", gameId)
            args.putLong("forumId", forumId)
            args.putLong("postId", postId)
            args.putLong("postCommentId", postCommentId)
            args.putLong("parentId", parentId)
            args.putString("replyName", replyName)
            dialog.arguments = args
            return dialog
        }
    }


    override fun initView(rootView: View?) {
        // Bundle.getLong returns 0 for a missing key, so a field value survives only when
        // arguments is null; once arguments exist, each field is overwritten, with 0 for any
        // absent key.
        repliedUserId = arguments?.getLong("repliedUserId") ?: repliedUserId
        gameId = arguments?.getLong("gameId") ?: gameId
        forumId = arguments?.getLong("forumId") ?: forumId
        postId = arguments?.getLong("postId") ?: postId
        postCommentId = arguments?.getLong("postCommentId") ?: postCommentId
        parentId = arguments?.getLong("parentId") ?: parentId
        replyName = arguments?.getString("replyName") ?: replyName
        // The view model is scoped to this dialog and must exist before the binding and the
        // setters below use it.
        viewModel = ViewModelProvider(this)[CommentReplyViewModel::class.java]
        mBinding!!.data = viewModel
        mBinding!!.lifecycleOwner = this
        viewModel!!.setRepliedUserId(repliedUserId)
        viewModel!!.setGameId(gameId)
        viewModel!!.setForumId(forumId)
        viewModel!!.setPostId(postId)
        viewModel!!.setPostCommentId(postCommentId)
        viewModel!!.setParentId(parentId)
        viewModel!!.setReplyName(replyName ?: "")

        mBinding!!.tvReply.setOnClickListener {
            //绑定手机号提示
            if (UserInfoUtils.isLogin() &&  !UserInfoUtils.isUserBindPhone()){
                DialogManager.showBindPhoneTipDialog(requireActivity())
                return@setOnClickListener
            }
            mBinding!!.tvReply.isClickable = false
            viewModel!!.postRelease(mBinding!!.richEditText.content)
            mBinding!!.tvReply.isClickable = true
        }
        //设置输入监听
        mBinding!!.richEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each edit recounts the whole editor, so the view model always holds the current
                // length and image count rather than a delta.
                viewModel!!.setContentLength(mBinding!!.richEditText.getContentLength())
                viewModel!!.setImgCnt(mBinding!!.richEditText.getImgCnt())
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        EditTextUtils.bindRichEditAndEmoji(
            mBinding!!.richEditText,
            mBinding!!.emojiView
        ) {
            // The callback given to bindRichEditAndEmoji hides the emoji panel by setting the flag
            // to false.
            viewModel?.isShowEmoji(false)
        }
        mBinding?.ivReleaseEmoji?.setOnClickListener {
            // When the panel is open, the soft keyboard is shown before the flag flips to hide it;
            // when it is closed, the flag flips to show it.
            if (viewModel?.isShowEmoji?.value == true) {
                EditTextUtils.showSoftKeyboard(mBinding?.richEditText)
            }
            viewModel?.isShowEmoji(!viewModel?.isShowEmoji?.value!!)
        }

    }

    override fun initData() {
        super.initData()
        // Observers are registered first, so the draft result that loadData requests lands in the
        // replyDraft observer below.
        observeLiveData()
        loadData()
    }

    private fun loadData() {
        viewModel?.getReplyDraft()
    }

    private fun observeLiveData() {
        viewModel?.loadDialog?.observe(this){
            mListener?.loading(it.isLoading,it.hint)
            // Only RELEASED has extra handling; every emission, whatever its code, is still
            // forwarded to the listener's loading callback.
            when(it.requestCode){
                //发布成功，清空评论内容
                CommentReplyViewModel.RELEASED -> {
                    //清空内容，如果是异步操作，要放到回调后面
                    mBinding?.richEditText?.clearContent()
                    // The editor has already been cleared here, so if dismiss runs, onDismiss
                    // finds empty content and deletes the draft rather than saving the published
                    // text.
                    if (mListener != null){
                        mListener?.success()
                    }else{
                        dismiss()
                    }
                }
            }
        }
        viewModel?.replyDraft?.observe(this){
            //恢复草稿
            if (it != null) {
                handleRestoreDraft(it.content)
            } else {
                mBinding?.richEditText?.clearContent()
            }
        }

    }

    /**
     * 处理草稿数据
     */
    private fun handleRestoreDraft(jsonContent: String) {
        // The draft content must be a JSON array of DraftEditorBlock, the same form
        // handleSaveDraft writes.
        val editorBlockList: List<DraftEditorBlock> =
            Gson().fromJson(jsonContent, object : TypeToken<List<DraftEditorBlock>>() {}.type)
        mBinding?.richEditText?.restoreDraft(editorBlockList)
    }

        /**
         * 保存/更新草稿
         */
        private fun handleSaveDraft(block: () -> Any = {}) {
            // This mirrors handleRestoreDraft: the editor blocks become JSON and go to
            // saveReplyDraft together with block, which defaults to a no-op.
            val richEditText = mBinding?.richEditText
            val editorBlocks = richEditText?.convertEditorContent()
            val jsonContent = Gson().toJson(editorBlocks)
            viewModel?.saveReplyDraft(jsonContent, block)
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With the input mode set to always visible, the keyboard opens together with the dialog.
        if (dialog?.window != null) {
            dialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
        return dialog
    }

    override fun setLayout(): Any = R.layout.bbs_dialog_reply_release
    override fun animtionsBottom() = true
    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun gravity(): Int = Gravity.BOTTOM

    override fun setDialog(): Dialog? {
        return OutsideClickDialog(requireContext(), theme).apply {
            setOnOutsideClickListener(object : OutsideClickDialog.OnOutsideClickListener {
                // An outside tap is consumed and sent to the listener's close only when a listener
                // is set; otherwise this returns false.
                override fun consumeOutsideClick(): Boolean {
                    if (mListener != null) {
                        mListener!!.close()
                        return true
                    }
                    return false
                }
            })
        }
    }

    override fun onKeyListener(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The back key follows the same rule as outside taps: with a listener it is consumed and
        // close is called, and without one false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mListener != null) {
                mListener!!.close()
                return true
            }
        }
        return false
    }

    override fun onDismiss(dialog: DialogInterface) {

        //有评论id时才保存或删除回复草稿
        val hasCommentId = (viewModel?.postCommentId?.value ?: 0L) != 0L
        if (hasCommentId) {
            val content = mBinding?.richEditText?.content
            if (content.isNullOrEmpty()) {
                viewModel?.delReplyDraft()
            } else {
                handleSaveDraft()
            }
        }

        // The draft work comes before super.onDismiss, while the binding and view model are still
        // reachable.
        super.onDismiss(dialog)
    }


    /**
     * 监听器，包括异步完成回调、关闭回调
     *
     */
    interface OnListener {
        /**
         * Called after a successful publish, once the editor has been cleared; the host then
         * decides whether to close the dialog.
         */
        fun success()
        /**
         * Called for the back key and outside taps in place of the dialog's own handling of them.
         */
        fun close()
        /**
         * Receives the loading flag and hint from every loadDialog emission.
         */
        fun loading(loading: Boolean,hint:String? = null)
    }
}
