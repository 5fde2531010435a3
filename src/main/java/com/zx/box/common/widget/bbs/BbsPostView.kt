package com.zx.box.common.widget.bbs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zx.box.R
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.binding.ImageBindingAdapter

/**
 * Shows content in full: its paragraphs (String) as text views and its images (BbsImgVo) as image
 * views, one under the other. Subclasses give the content ([getContent]) and lay it out in
 * [updateUI]; a tap on an image is reported with all the images of the content.
 */
abstract class BbsPostView : ConstraintLayout {

    fun interface OnImgClickListener {
        fun onClick(iv: ImageView, position: Int, imagePreviewList: List<ImagePreviewInfo>)
    }

    private var listener: OnImgClickListener? = null
    private var contentHashCode = 0

    /** The content being shown, read by [updateUI]. */
    protected var contentList: List<Any?>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    fun setOnImgClickListener(listener: OnImgClickListener?) {
        this.listener = listener
    }

    protected abstract fun getContent(): List<Any?>?

    protected abstract fun getNewContentHashCode(): Int

    /** True when the content changed since the last call. */
    protected fun checkContentHashCode(): Boolean {
        val hashCode = getNewContentHashCode()
        if (hashCode == contentHashCode) return false
        contentHashCode = hashCode
        return true
    }

    /** Reads the content into [contentList]; subclasses then add its views. */
    protected open fun updateUI() {
        contentList = getContent() ?: emptyList()
    }

    /**
     * Shows [contentList] afresh: its paragraphs (selectable, at most [maxLines] each when given)
     * and images one under the other, [spacingDp] apart.
     */
    protected fun addContentViews(spacingDp: Float, selectable: Boolean, maxLines: Int? = null) {
        removeAllViews()
        var preViewId = -1
        contentList!!.forEachIndexed { index, data ->
            val paddingTop = if (index == 0) 0 else DensityUtil.dp2pxInt(context, spacingDp)
            val startTop = if (index == 0) 0 else -1
            when (data) {
                is String -> {
                    val textView = createTextView(selectable).apply { maxLines?.let { this.maxLines = it } }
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

    protected fun createTextView(selectable: Boolean) = TextView(context).apply {
        id = View.generateViewId()
        textSize = 15f
        setTextColor(ContextCompat.getColor(context, R.color.common_text_title))
        setTextIsSelectable(selectable)
    }

    protected fun createImageView() = ImageView(context).apply {
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.CENTER_CROP
        adjustViewBounds = true
    }

    /**
     * Adds [textView] showing [text] across the width (to the start of view [endToStart], 0: the
     * parent's end), under view [startLeft] (-1: none) or at the top ([startTop] 0).
     */
    protected fun addTextView(
        textView: TextView, text: String, endToStart: Int = 0,
        paddingTop: Int = 0, startTop: Int = 0, startLeft: Int = -1,
    ) {
        textView.text = text
        textView.setPadding(0, paddingTop, 0, 0)
        addView(textView, params(LayoutParams.MATCH_CONSTRAINT, startTop, startLeft).apply {
            if (endToStart == 0) endToEnd = LayoutParams.PARENT_ID else this.endToStart = endToStart
        })
    }

    /** Adds [imageView] showing [img] (its width at most the view's) placed as in [addTextView]. */
    protected fun addImageViewDetail(
        imageView: ImageView, img: BbsImgVo, startTop: Int = 0, startLeft: Int = -1, paddingTop: Int = 0,
    ) {
        imageView.setPadding(0, paddingTop, 0, 0)
        val images = contentList.orEmpty().filterIsInstance<BbsImgVo>()
        val position = images.indexOf(img)
        imageView.setOnClickListener {
            listener?.onClick(imageView, position, images.map { ImagePreviewInfo(it.url) })
        }
        val height = if (img.width > 0) LayoutParams.WRAP_CONTENT else DensityUtil.dp2pxInt(context, 160f)
        addView(imageView, params(LayoutParams.WRAP_CONTENT, startTop, startLeft).apply {
            this.height = height
            constrainedWidth = true
            endToEnd = LayoutParams.PARENT_ID
            horizontalBias = 0f
        })
        ImageBindingAdapter.setImageUrl(imageView, img.url, R.drawable.common_ic_default, null, null,
            null, null, null, null, null, null, null)
    }

    private fun params(width: Int, startTop: Int, startLeft: Int) =
        LayoutParams(width, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            if (startTop == 0) topToTop = LayoutParams.PARENT_ID
            if (startLeft != -1) topToBottom = startLeft
        }
}
