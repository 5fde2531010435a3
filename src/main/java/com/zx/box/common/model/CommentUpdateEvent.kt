package com.zx.box.common.model

/** A comment changed: its id, and whether it was deleted. */
data class CommentUpdateEvent(val id: Long, val isDelete: Boolean = false)
