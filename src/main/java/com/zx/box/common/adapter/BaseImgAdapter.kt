package com.zx.box.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.ImagePreviewInfo

/**
 * A list whose rows show images: a tap on an image goes to the [OnItemImgClickListener] with the
 * row's position.
 */
abstract class BaseImgAdapter<T, VH : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {
    protected var imgClickListener: OnItemImgClickListener? = null

    fun setOnItemImgClickListener(listener: OnItemImgClickListener) {
        imgClickListener = listener
    }

    interface OnItemImgClickListener {
        /** Image [position] of row [itemPosition], shown by [iv], was tapped; [imagePreviewList] holds the row's images. */
        fun onClick(itemPosition: Int, iv: ImageView?, position: Int, imagePreviewList: MutableList<ImagePreviewInfo>)
    }
}
