/*
 * Binds user reply rows on BaseBbsImgAdapter. Each UserCommentReplyVo goes into the row's binding,
 * and rdvContent is passed with the item's position to setItemImgClick.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemUserReplyBinding
import com.zx.box.bbs.model.UserCommentReplyVo

/**
 * 用户回复
 */
class UserReplyAdapter : BaseBbsImgAdapter<UserCommentReplyVo, BaseViewHolder>(R.layout.bbs_item_user_reply) {

    override fun convert(holder: BaseViewHolder, item: UserCommentReplyVo) {
        val binding = DataBindingUtil.bind<BbsItemUserReplyBinding>(holder.itemView)
        binding?.run {
            data = item
            // The position is looked up per bind, so it follows the item's current index in the
            // data.
            setItemImgClick(rdvContent, getItemPosition(item))
            executePendingBindings()
        }
    }


}
