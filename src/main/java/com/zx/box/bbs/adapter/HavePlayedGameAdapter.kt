/*
 * Fills each row by hand through the view holder, without data binding: the game's icon url goes
 * to ImageBindingAdapter.setImageUrl for iv_game_icon, with R.drawable.common_ic_default passed as
 * the default image, and the name goes into tv_game_name.
 */
package com.zx.box.bbs.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.binding.ImageBindingAdapter

/**
 * The games a user played: icon and name.
 */
class HavePlayedGameAdapter : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.bbs_item_have_played_game) {

    override fun convert(holder: BaseViewHolder, item: GameVo) {
        ImageBindingAdapter.setImageUrl(holder.getView<ImageView>(R.id.iv_game_icon), item.icon,
            R.drawable.common_ic_default, null, null, null, null, null, null, 8f, null, null)
        holder.getView<TextView>(R.id.tv_game_name).text = item.name
    }
}
