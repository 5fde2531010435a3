package com.zx.box.common.model

/** How the last load of a paged list ended: with more pages to load, with the last page, or failed. */
enum class LoadState { SUCCESS, NO_MORE, FAIL }
