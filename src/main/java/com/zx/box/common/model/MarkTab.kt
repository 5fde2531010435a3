package com.zx.box.common.model

/** A tab of a tab bar: its name, a count shown beside it, an icon URL, and whether it is selected. */
data class MarkTab(
    val name: String?,
    val count: Int = 0,
    val icon: String? = null,
    val isSelected: Boolean = false
)
