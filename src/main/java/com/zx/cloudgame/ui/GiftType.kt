package com.zx.cloudgame.ui

/**
 * A gift group's freeFlag.
 */
enum class GiftType(val value: Int) {
    NOT_FREE(0),
    FREE(1)
}
