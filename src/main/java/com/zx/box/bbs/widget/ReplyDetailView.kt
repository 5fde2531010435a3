/*
 * Shows a reply's full content: setReplyInfo stores the reply and redraws, and the views are
 * rebuilt only when the hash of its content string passes the base class's check.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.common.util.JsoupUtils
import com.zx.box.common.widget.bbs.BbsPostView

/** A reply's content in full: its paragraphs and images. */
class ReplyDetailView : BbsPostView {

    private var info: ReplyInfoVo? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getContent(): List<Any?>? {
        // The parsed content is cached in contentList, so the HTML is parsed once per reply; if
        // parsing yields an empty list, each call parses again.
        if (info?.contentList.isNullOrEmpty()) {
            info?.apply { contentList = JsoupUtils.parse(content) }
        }
        return info?.contentList
    }

    override fun getNewContentHashCode(): Int = info?.content?.hashCode() ?: 0

    override fun updateUI() {
        if (!checkContentHashCode()) {
            return
        }
        super.updateUI()
        addContentViews(12f, true)
    }

    fun setReplyInfo(data: ReplyInfoVo?) {
        info = data
        updateUI()
    }
}
