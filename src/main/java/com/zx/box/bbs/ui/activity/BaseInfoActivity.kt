/*
 * Gives the post, comment and reply screens two shared actions on a reply: opening the reply
 * editor for it, and a popup menu to copy its plain text or delete it. The editor's listener
 * dismisses the editor on success or close. Its loading callback drives one loading dialog, built
 * the first time it is needed. A delete goes through the repository and finishes the screen on
 * success; on failure it shows the returned message.
 */
package com.zx.box.bbs.ui.activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.zx.box.base.ext.scope
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.widget.dialog.CommentReplyDialog
import com.zx.box.common.base.BaseActivity
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * Base of the screens that show one post, comment or reply: the reply editor, the "more" menu of
 * what they show, and a loading dialog while the editor publishes.
 */
abstract class BaseInfoActivity<VB : ViewDataBinding> : BaseActivity<VB>() {

    private var loadingDialog: Dialog? = null

    /** Opens the editor for an answer to [reply], addressed to its author. */
    fun showCommentReplyDialog(reply: ReplyInfoVo?) {
        reply ?: return
        // The addressed name is the nickname from the user detail, falling back to the creator
        // nickname when the detail or its name is null.
        val dialog = CommentReplyDialog.newInstance(
            reply.createUserId, reply.gameId, reply.forumId, reply.postId,
            reply.postCommentId, reply.id, reply.userDetail?.nikeName ?: reply.createUserNickName
        )
        dialog.mListener = object : CommentReplyDialog.OnListener {
            override fun success() = dialog.dismiss()

            override fun close() = dialog.dismiss()

            // The hint is dropped; only the flag reaches the dialog.
            override fun loading(loading: Boolean, hint: String?) = showLoading(loading)
        }
        dialog.show(supportFragmentManager)
    }

    /** The "more" menu of [reply] at [anchor]: copy its text; delete it when it is [userId]'s own. */
    fun showMorePop(anchor: View, reply: ReplyInfoVo?, userId: Long) {
        reply ?: return
        val pop = PopupMenu(this, anchor)
        pop.menu.add(0, MENU_COPY, 0, R.string.bbs_copy)
        // The 0L check keeps the delete entry off when userId is 0, even if the reply's creator id
        // is also 0.
        if (userId != 0L && userId == reply.createUserId) {
            pop.menu.add(0, MENU_DELETE, 1, R.string.bbs_delete)
        }
        pop.setOnMenuItemClickListener {
            if (it.itemId == MENU_COPY) {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(null, reply.getAllContentPureStr()))
                Toast.makeText(this, R.string.bbs_copied, Toast.LENGTH_SHORT).show()
            } else {
                deleteReply(reply)
            }
            true
        }
        pop.show()
    }

    private fun deleteReply(reply: ReplyInfoVo) {
        scope {
            BBSRepository().replyDelete(reply.id, reply.postCommentId).adapterUiFromResponseSingle2({
                // On success the whole screen is finished.
                finish()
            }) { _, msg ->
                Toast.makeText(this@BaseInfoActivity, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showLoading(loading: Boolean) {
        // A false flag only dismisses; the dialog object is kept for reuse.
        if (!loading) {
            loadingDialog?.dismiss()
            return
        }
        // The dialog is built once, so later calls with true reshow the same non-cancelable
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = Dialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
        }
        loadingDialog?.show()
    }

    private companion object {
        const val MENU_COPY = 1
        const val MENU_DELETE = 2
    }
}
