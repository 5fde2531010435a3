// Stand-in for the rich-text editor library (com.yuruiyin.richeditor, not served): an EditText whose images are ImageSpans.
package com.yuruiyin.richeditor

import android.content.Context
import android.text.Html
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.yuruiyin.richeditor.ext.BlockType
import com.yuruiyin.richeditor.ext.convertEditorContent

/** A text field whose content mixes text and images; an image stands in the text as one ImageSpan'd character. */
class RichEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The content as HTML: each text paragraph a `<p>`, each image an `<img src>`; "" when empty. */
    val content: String
        get() = convertEditorContent().joinToString("") { block ->
            if (block.blockType == BlockType.IMAGE) "<img src=\"${Html.escapeHtml(block.image)}\"/>"
            else block.text!!.split('\n').filter { it.isNotBlank() }.joinToString("") { "<p>${Html.escapeHtml(it)}</p>" }
        }

    internal fun imageSpans(): Array<ImageSpan> = text?.let { it.getSpans(0, it.length, ImageSpan::class.java) } ?: emptyArray()

    /** Empties the editor. */
    fun clearContent() {
        setText("")
    }
}
