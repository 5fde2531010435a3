/*
 * Binds each recent community together with one adapter-wide delete flag; the flag lives in the
 * adapter, not in the items, so all rows show the same state.
 */
package com.zx.box.bbs.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemLatelyPlayCommunityBinding
import com.zx.box.common.bean.ForumTabVo

/**
 * The recently visited communities; in edit mode ([showDeleteItem]) each shows its delete badge.
 */
class LatelyPlayCommunityAdapter :
    BaseQuickAdapter<ForumTabVo, BaseDataBindingHolder<BbsItemLatelyPlayCommunityBinding>>(R.layout.bbs_item_lately_play_community) {
    private var showDel = false

    override fun convert(holder: BaseDataBindingHolder<BbsItemLatelyPlayCommunityBinding>, item: ForumTabVo) {
        holder.dataBinding?.run {
            communityData = item
            // The qualified this reads the adapter's flag; inside run the bare name would refer to
            // the binding's own showDel, the innermost receiver.
            showDel = this@LatelyPlayCommunityAdapter.showDel
            executePendingBindings()
        }
    }

    fun showDeleteItem(show: Boolean) {
        showDel = show
        // Every row is redrawn because the flag changes all of them at once, while the items
        // themselves stay as they are.
        notifyDataSetChanged()
    }
}
