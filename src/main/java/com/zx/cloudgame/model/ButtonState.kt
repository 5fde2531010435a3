package com.zx.cloudgame.model

/**
 * Gift button states by a gift's receiveStatus code: VIEW, a received gift whose code can be
 * copied.
 */
enum class ButtonState(val code: Int) {
    VIEW(1)
}
