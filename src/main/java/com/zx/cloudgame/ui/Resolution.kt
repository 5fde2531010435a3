package com.zx.cloudgame.ui

/**
 * Resolution choices of the in-game menu, kept under "current_resolution".
 */
enum class Resolution(val value: Int) {
    STANDARD(0),
    HIGH(1)
}
