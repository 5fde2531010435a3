/*
 * Binds each ReplyInfoVo to a reply row through data binding. There is no click or layout handling
 * here.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemReplyBinding
import com.zx.box.common.model.bbs.ReplyInfoVo

/**
 * 最新评论
 */
class ReplyAdapter : BaseQuickAdapter<ReplyInfoVo, BaseViewHolder>(R.layout.bbs_item_reply) {

    override fun convert(holder: BaseViewHolder, item: ReplyInfoVo) {
        val binding = DataBindingUtil.bind<BbsItemReplyBinding>(holder.itemView)
        binding?.run {
            data = item
            // Flushing now applies the new reply before the recycled row is drawn.
            executePendingBindings()
        }
    }



}
