/*
 * Binds recommended post rows. Each row gets its PostInfoVo and the item's position for
 * setItemImgClick. Unlike PostAdapter, no margin is adjusted.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPostRecommendBinding
import com.zx.box.common.model.bbs.PostInfoVo

/**
 * 推荐帖子
 */
class RecommendPostAdapter : BasePostAdapter(R.layout.bbs_item_post_recommend) {

    override fun convert(holder: BaseViewHolder, item: PostInfoVo) {
        val binding = DataBindingUtil.bind<BbsItemPostRecommendBinding>(holder.itemView)
        binding?.run {
            data = item
            // The position comes from getItemPosition, so it follows the item's current place in
            // the data.
            setItemImgClick(pcvContent, getItemPosition(item))
            executePendingBindings()
        }

    }


}
