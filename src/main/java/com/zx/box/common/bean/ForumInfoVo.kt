package com.zx.box.common.bean

/** A forum (community): id, name and icon. */
data class ForumInfoVo(var id: Long = 0, var name: String? = null, var icon: String? = null)
