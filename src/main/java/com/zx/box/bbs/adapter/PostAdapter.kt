/*
 * Binds post rows on top of BasePostAdapter. convert attaches the item to the row's binding and
 * passes the content view and the item's position to setItemImgClick. initView then sets the gap
 * between title and content, and pending bindings are flushed so a recycled row does not show
 * stale data.
 */
package com.zx.box.bbs.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.utils.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPostBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.util.DensityUtil

/**
 * 帖子
 */
class PostAdapter : BasePostAdapter(R.layout.bbs_item_post) {

    override fun convert(holder: BaseViewHolder, item: PostInfoVo) {
        val binding = DataBindingUtil.bind<BbsItemPostBinding>(holder.itemView)
        binding?.run {
            data = item
            setItemImgClick(pcvContent, getItemPosition(item))
            initView(this, item)
            executePendingBindings()
        }
    }

    private fun initView(bind: BbsItemPostBinding, item: PostInfoVo) = bind.run {
        val layoutParams = pcvContent.layoutParams
        //设置标题与内容的间距
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // For example, tradeFlag 1 with a non-empty title gives a 6dp gap, while tradeFlag 0
            // or an empty title gives 15dp.
            if (item.tradeFlag == 1 && !TextUtils.isEmpty(item.title)) {
                layoutParams.topMargin = DensityUtil.dp2pxInt(root.context, 6f)
            } else {
                layoutParams.topMargin = DensityUtil.dp2pxInt(root.context, 15f)
            }
            // Assigning the params back is what makes the view lay out again with the new margin.
            pcvContent.layoutParams = layoutParams
        }

    }


}
