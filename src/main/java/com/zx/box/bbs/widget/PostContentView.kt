package com.zx.box.bbs.widget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.bbs.BbsPostView

/** A post's content in a list: its paragraphs (a few lines each) and its images. */
class PostContentView(context: Context, attrs: AttributeSet?) : BbsPostView(context, attrs) {

    private var info: PostInfoVo? = null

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
        removeAllViews()
        var preViewId = -1
        contentList!!.forEachIndexed { index, data ->
            val paddingTop = if (index == 0) 0 else DensityUtil.dp2pxInt(context, 8f)
            val startTop = if (index == 0) 0 else -1
            when (data) {
                is String -> {
                    val textView = createTextView(false).apply { maxLines = 3 }
                    addTextView(textView, data, paddingTop = paddingTop, startTop = startTop, startLeft = preViewId)
                    preViewId = textView.id
                }
                is BbsImgVo -> {
                    val imgView = createImageView()
                    addImageViewDetail(imgView, data, startTop = startTop, startLeft = preViewId, paddingTop = paddingTop)
                    preViewId = imgView.id
                }
            }
        }
    }

    fun setPostInfo(data: PostInfoVo?) {
        info = data
        updateUI()
    }
}
