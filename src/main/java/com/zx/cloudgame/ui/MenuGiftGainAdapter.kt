package com.zx.cloudgame.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameItemMenuGiftGainBinding
import com.zx.cloudgame.model.GiftListItem

class MenuGiftGainAdapter :
    BaseQuickAdapter<GiftListItem, BaseDataBindingHolder<GameItemMenuGiftGainBinding>>(R.layout.game_item_menu_gift_gain) {

    init {
        // Marks the gift button for child-click callbacks, which are separate from the item clicks
        // handled in GameMenuGiftFragment. Registered before any row is created, since the ids
        // are wired when a row's holder is made.
        addChildClickViewIds(R.id.btn_gift_state)
    }

    override fun convert(
        holder: BaseDataBindingHolder<GameItemMenuGiftGainBinding>,
        item: GiftListItem
    ) {
        holder.dataBinding?.run {
            data = item
            // Binds immediately so a recycled row never briefly shows the previous item.
            executePendingBindings()
        }
    }
}
