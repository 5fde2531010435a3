/*
 * A bottom, full-width dialog for commenting on a post: newInstance puts the game, forum and post
 * ids into the arguments, and send publishes the typed text under those ids. Progress and outcome
 * go to mListener: loading(true) before the request, loading(false) after it, then success, or a
 * toast of the server's message on failure; cancelling calls close.
 */
package com.zx.box.bbs.widget.dialog

import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.zx.box.base.ext.scope
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * Writes a comment on a post: a text field and "send", which publishes it through the server.
 */
class CommentReleaseDialog : BaseDialog<ViewDataBinding>() {
    var mListener: OnListener? = null

    interface OnListener {
        fun close()
        fun loading(loading: Boolean, hint: String?)
        fun success()
    }

    override fun setLayout() = R.layout.bbs_dialog_comment_release

    override fun gravity() = Gravity.BOTTOM

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(v: View) {
        val etComment = v.findViewById<EditText>(R.id.et_comment)
        v.findViewById<View>(R.id.tv_send).setOnClickListener {
            val content = etComment.text.toString().trim()
            // Text is trimmed first, so blank input sends nothing and shows no loading.
            if (content.isEmpty()) return@setOnClickListener
            mListener?.loading(true, getString(R.string.bbs_comment_sending))
            // Throws when the dialog was made without arguments, so it must be built through
            // newInstance.
            val args = requireArguments()
            viewLifecycleOwner.scope {
                // The text is HTML-escaped and wrapped in a paragraph, so typing a<b sends
                // <p>a&lt;b</p>.
                val state = BBSRepository().commentRelease(
                    args.getLong(GAME_ID), args.getLong(FORUM_ID), args.getLong(POST_ID),
                    "<p>${TextUtils.htmlEncode(content)}</p>"
                )
                mListener?.loading(false, null)
                state.adapterUiFromResponseSingle2({ mListener?.success() }) { _, msg ->
                    Toast.makeText(v.context, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a cancel, such as back or a tap outside, reaches close; a dismiss from code does
        // not.
        mListener?.close()
    }

    companion object {
        private const val GAME_ID = "gameId"
        private const val FORUM_ID = "forumId"
        private const val POST_ID = "postId"

        fun newInstance(gameId: Long, forumId: Long, postId: Long) = CommentReleaseDialog().apply {
            arguments = Bundle().apply {
                putLong(GAME_ID, gameId)
                putLong(FORUM_ID, forumId)
                putLong(POST_ID, postId)
            }
        }
    }
}
