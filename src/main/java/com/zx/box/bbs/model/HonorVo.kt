package com.zx.box.bbs.model

/** An honor a user was given: its name, icon and when (ms). */
data class HonorVo(var name: String? = null, var icon: String? = null, var time: Long = 0)
