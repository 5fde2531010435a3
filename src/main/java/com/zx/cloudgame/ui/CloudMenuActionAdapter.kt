/*
 * Binds each CloudGameMenuActionVo to a game_item_menu_action row through data binding, setting it
 * as the layout's action variable.
 */
package com.zx.cloudgame.ui

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameItemMenuActionBinding
import com.zx.cloudgame.model.CloudGameMenuActionVo

class CloudMenuActionAdapter :
    BaseQuickAdapter<CloudGameMenuActionVo, BaseViewHolder>(R.layout.game_item_menu_action) {

    override fun convert(holder: BaseViewHolder, item: CloudGameMenuActionVo) {
        val binding = DataBindingUtil.bind<GameItemMenuActionBinding>(holder.itemView)
        binding?.action = item
        // Applies the new item now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding?.executePendingBindings()
    }

}
