/*
 * Binds the user's own post rows through BasePostAdapter. Each row gets its PostInfoVo and the
 * item's position for setItemImgClick.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPostUserBinding
import com.zx.box.bbs.model.PostInfoVo

/**
 * 我的帖子
 */
class UserPostAdapter : BasePostAdapter(R.layout.bbs_item_post_user) {

    override fun convert(holder: BaseViewHolder, item: PostInfoVo) {
        val binding = DataBindingUtil.bind<BbsItemPostUserBinding>(holder.itemView)
        binding?.run {
            data = item
            setItemImgClick(pcvContent, getItemPosition(item))
            // Applying bindings at once keeps the recycled row from briefly showing the previous
            // post.
            executePendingBindings()
        }
    }

}
