/*
 * Shows recommended forums in a quick adapter, binding each ForumInfoVo to its row while capping
 * the visible count.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemRecommendCommunityBinding
import com.zx.box.common.bean.ForumInfoVo

/**
 * 推荐社区
 */
class RecommendCommunityAdapter :
    BaseQuickAdapter<ForumInfoVo, BaseViewHolder>(R.layout.bbs_item_recommend_community) {

    /**
     * 限制最多20个元素
     */
    override fun getItemCount() = if (data.size < 20) data.size else 20

    /**
     * With 25 items only the first 20 reach convert, and an empty list shows none.
     */
    override fun convert(holder: BaseViewHolder, item: ForumInfoVo) {
        val binding = DataBindingUtil.bind<BbsItemRecommendCommunityBinding>(holder.itemView)
        // If the view has no binding, both safe calls skip and the row stays unbound.
        binding?.dataBean = item
        binding?.executePendingBindings()
    }
}
