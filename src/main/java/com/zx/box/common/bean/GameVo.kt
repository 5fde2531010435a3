package com.zx.box.common.bean

/** A game: id, name and icon. */
data class GameVo(var id: Long? = null, var name: String? = null, var icon: String? = null)
