package com.zx.box.common.bean

/** A forum as the user's recent-communities list keeps it. */
data class ForumTabVo(var id: Long = 0, var name: String? = "", var icon: String? = "")
