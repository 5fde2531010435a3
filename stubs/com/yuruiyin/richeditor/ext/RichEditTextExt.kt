// Stand-in for the rich-text editor library's extensions (com.yuruiyin.richeditor.ext, not served): drafts, length, image count.
package com.yuruiyin.richeditor.ext

import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import com.yuruiyin.richeditor.RichEditText

/** The block types of a draft. */
object BlockType {
    const val NORMAL_TEXT = "normal_text"
    const val IMAGE = "image"
}

/** One block of an editor's content as kept in a draft: a run of text, or an image (its path). */
data class DraftEditorBlock(val blockType: String, val text: String? = null, val image: String? = null)

/** The content in order: the text between images, and each image. */
fun RichEditText.convertEditorContent(): List<DraftEditorBlock> {
    val editable = text ?: return emptyList()
    val blocks = mutableListOf<DraftEditorBlock>()
    var start = 0
    for (span in imageSpans().sortedBy { editable.getSpanStart(it) }) {
        val at = editable.getSpanStart(span)
        if (at > start) blocks.add(DraftEditorBlock(BlockType.NORMAL_TEXT, editable.substring(start, at)))
        blocks.add(DraftEditorBlock(BlockType.IMAGE, image = span.source))
        start = editable.getSpanEnd(span)
    }
    if (editable.length > start) blocks.add(DraftEditorBlock(BlockType.NORMAL_TEXT, editable.substring(start)))
    return blocks
}

/** Replaces the content with the blocks of a draft. */
fun RichEditText.restoreDraft(blocks: List<DraftEditorBlock>) {
    val content = SpannableStringBuilder()
    for (block in blocks) {
        if (block.blockType == BlockType.IMAGE) {
            val at = content.length
            content.append(IMAGE_CHAR)
            val drawable = ColorDrawable(0xFFCCCCCC.toInt()).apply { setBounds(0, 0, lineHeight * 3, lineHeight * 3) }
            content.setSpan(ImageSpan(drawable, block.image ?: ""), at, at + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            content.append(block.text ?: "")
        }
    }
    setText(content)
    setSelection(content.length)
}

/** The number of characters of text (images not counted). */
fun RichEditText.getContentLength(): Int = (text?.length ?: 0) - getImgCnt()

/** The number of images. */
fun RichEditText.getImgCnt(): Int = imageSpans().size

private const val IMAGE_CHAR = "\uFFFC"
