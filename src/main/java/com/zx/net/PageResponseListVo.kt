package com.zx.net

/**
 * One page of a paged list: its items and the number of items in all pages.
 */
data class PageResponseListVo<T>(val list: List<T> = emptyList(), val total: Int = 0)
