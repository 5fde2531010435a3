package com.zx.box.common.util

import com.zx.box.common.model.BbsImgVo
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

/**
 * Reads the HTML content of posts, comments and replies.
 */
object JsoupUtils {
    /** The content in order: the text of each paragraph (String) and each image (BbsImgVo). */
    fun parse(content: String): MutableList<Any> {
        val list = mutableListOf<Any>()
        val body = Jsoup.parse(content).body()
        for (block in body.children().ifEmpty { listOf(body) }) {
            val text = StringBuilder()
            val flush = { if (text.isNotBlank()) list.add(text.toString().trim()); text.clear() }
            for (node in if (block.tagName() == "img") listOf(block) else block.childNodes()) {
                when {
                    node is Element && node.tagName() == "img" -> { flush(); list.add(image(node)) }
                    node is Element -> text.append(node.text())
                    node is TextNode -> text.append(node.text())
                }
            }
            flush()
        }
        return list
    }

    /** The content's text without markup. */
    fun parsePureStr(content: String): String = Jsoup.parse(content).text()

    private fun image(img: Element) = BbsImgVo(
        img.attr("src"),
        img.attr("width").toIntOrNull() ?: 0,
        img.attr("height").toIntOrNull() ?: 0
    )
}
