/*
 * Default video settings of 720x1280 at 30 fps with bitrate 8192.
 */
package com.zx.cloudgame.model

data class VideoConfig(
    val width: Int = 720,
    val height: Int = 1280,
    val bitrate: Int = 8192,
    val fps: Int = 30
)
