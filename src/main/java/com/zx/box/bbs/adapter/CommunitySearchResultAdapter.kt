/*
 * Shows each matching community by handing it to the row's data binding as communityData; what the
 * row displays is decided by the row layout.
 */
package com.zx.box.bbs.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemResultCommunityBinding
import com.zx.box.common.bean.ForumInfoVo

/**
 * The communities whose name matches the search in the change-community dialog.
 */
class CommunitySearchResultAdapter :
    BaseQuickAdapter<ForumInfoVo, BaseDataBindingHolder<BbsItemResultCommunityBinding>>(R.layout.bbs_item_result_community) {
    /**
     * executePendingBindings applies the value now rather than on the next frame, so a reused row
     * does not briefly show its previous community.
     */
    override fun convert(holder: BaseDataBindingHolder<BbsItemResultCommunityBinding>, item: ForumInfoVo) {
        holder.dataBinding?.run {
            communityData = item
            executePendingBindings()
        }
    }
}
