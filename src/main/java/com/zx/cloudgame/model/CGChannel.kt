package com.zx.cloudgame.model

/**
 * Cloud-game providers CGClient can drive.
 */
enum class CGChannel {
    HAIMA
}
