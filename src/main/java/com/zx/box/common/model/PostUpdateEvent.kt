package com.zx.box.common.model

/** A post changed: its id, and whether it was deleted. */
data class PostUpdateEvent(val id: Long, val isDelete: Boolean = false)
