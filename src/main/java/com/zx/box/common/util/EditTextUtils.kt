package com.zx.box.common.util

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zx.box.common.widget.EmojiView

/** The soft keyboard for text fields. */
object EditTextUtils {
    fun showSoftKeyboard(view: View?) {
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Makes [emojiView] type into [editText]: an emoji goes in at the cursor, the delete key
     * deletes before it. A tap on [editText] (the keyboard's turn) calls [onEditClick].
     */
    fun bindRichEditAndEmoji(editText: EditText, emojiView: EmojiView, onEditClick: () -> Unit) {
        emojiView.setOnEmojiClickListener(object : EmojiView.OnEmojiClickListener {
            override fun onEmojiClick(emoji: String) {
                editText.text.replace(editText.selectionStart, editText.selectionEnd, emoji)
            }

            override fun onDeleteClick() {
                editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        })
        editText.setOnClickListener { onEditClick() }
    }
}
