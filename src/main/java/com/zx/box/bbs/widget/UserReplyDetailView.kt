/*
 * Shows a user's comment reply as a chain of text and image views on top of BbsPostView.
 * setUserCommentReplyVo stores the reply and calls updateUI. updateUI returns early when
 * checkContentHashCode reports no change; otherwise it clears all children and rebuilds them from
 * contentList. getContent fills that list lazily by parsing the reply's raw content with
 * JsoupUtils and caches the result on the reply object.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet

import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils
import com.zx.box.common.widget.bbs.BbsPostView

/**
 * Description: 内容展示
 */
class UserReplyDetailView : BbsPostView {

    /**
     * The reply being shown; while it is null, getContent returns null and the hash is 0.
     */
    private var info: UserCommentReplyVo? = null

    constructor(context: Context) : super(context) {
        initAttribute(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttribute(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttribute(context, attrs)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
    }

    override fun getContent(): List<Any?>? {
        // Parsing runs only when the cached list is null or empty, and the result is written back
        // into the shared reply object.
        if (info?.contentList.isNullOrEmpty()) {
            info?.apply {
                contentList = JsoupUtils.parse(content)
            }
        }
        return info?.contentList
    }

    override fun getNewContentHashCode(): Int {
        // The hash comes from the raw content string, not the parsed list, and is 0 when the reply
        // or its content is null.
        return info?.content?.hashCode() ?: 0
    }


    override fun updateUI() {

        // 如果两次获取的内容相同，则跳过UI更新
        if (!checkContentHashCode()) {
            return
        }

        super.updateUI()
        removeAllViews()
        // Holds the id of the last view added, so the next item is anchored after it.
        var preViewId = 0
        for (index in 0..contentList!!.size - 1) {

            // The first item gets no top padding, startTop 0 and startLeft -1. Each later item
            // gets 12dp of padding and startLeft set to the previous view's id; for example, index
            // 1 after a text view with id 5 gets startLeft 5 and startTop -1.
            val paddingTop = if (index == 0) 0 else DensityUtil.dp2pxInt(context, 12f)
            val startTop = if (index == 0) 0 else -1
            val startLeft = if (index == 0) -1 else preViewId
            val data: Any? = contentList!![index]
            // An item that is neither a String nor a BbsImgVo adds no view and leaves preViewId
            // unchanged.
            when (data) {
                is String -> {
                    val textView = createTextView(true)
                    addTextView(
                        textView,
                        data,
                        endToStart = 0,
                        paddingTop = paddingTop, startTop = startTop, startLeft = startLeft
                    )
                    preViewId = textView.id

                }

                is BbsImgVo -> {
                    val imgView = createImageView()
                    addImageViewDetail(
                        imgView, data, startTop = startTop, startLeft = startLeft, paddingTop = paddingTop
                    )
                    preViewId = imgView.id

                }
            }
        }
    }


    fun setUserCommentReplyVo(data: UserCommentReplyVo?) {
        // info must be set before updateUI, because the hash check and the content both read it.
        this.info = data
        updateUI()
    }
}
