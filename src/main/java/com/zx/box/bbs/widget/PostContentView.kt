/*
 * Shows a post's content in a list row: setPostInfo stores the post and redraws, and the content
 * views are rebuilt only when the base class's hash check passes.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.widget.bbs.BbsPostView

/** A post's content in a list: its paragraphs (a few lines each) and its images. */
class PostContentView(context: Context, attrs: AttributeSet?) : BbsPostView(context, attrs) {

    private var info: PostInfoVo? = null

    /**
     * getAllContent is called on the post before its contentList is read; with no post, null is
     * returned.
     */
    override fun getContent(): List<Any?>? {
        info?.getAllContent()
        return info?.contentList
    }

    override fun getNewContentHashCode(): Int = info?.content?.hashCode() ?: 0

    override fun updateUI() {
        if (!checkContentHashCode()) {
            return
        }
        super.updateUI()
        addContentViews(8f, false, maxLines = 3)
    }

    fun setPostInfo(data: PostInfoVo?) {
        info = data
        updateUI()
    }
}
