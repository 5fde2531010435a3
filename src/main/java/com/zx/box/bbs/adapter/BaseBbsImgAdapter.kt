package com.zx.box.bbs.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.widget.bbs.BbsPostView
import com.zx.box.common.widget.bbs.NewPostContentView

/**
 * A community list whose rows show content with images (posts, replies).
 */
abstract class BaseBbsImgAdapter<T, VH : BaseViewHolder>(layoutResId: Int) : BaseImgAdapter<T, VH>(layoutResId) {
    /** Reports the taps on the images of [view] as taps in row [itemPosition]. */
    fun setItemImgClick(view: NewPostContentView, itemPosition: Int) {
        view.setOnImgClickListener { iv, position, imagePreviewList ->
            imgClickListener?.onClick(itemPosition, iv, position, imagePreviewList.toMutableList())
        }
    }

    /** Reports the taps on the images of [view] as taps in row [itemPosition]. */
    fun setItemImgClick(view: BbsPostView, itemPosition: Int) {
        view.setOnImgClickListener { iv, position, imagePreviewList ->
            imgClickListener?.onClick(itemPosition, iv, position, imagePreviewList.toMutableList())
        }
    }
}
