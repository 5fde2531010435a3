package com.zx.cloudgame.model

import androidx.databinding.ObservableBoolean

/**
 * 游戏操作菜单数据
 */
data class CloudGameMenuActionVo(
    val id: Long = 0,
    var title: String = "",
    var iconRes: Int = 0,
    var isSelected: ObservableBoolean = ObservableBoolean(false)
)
