package com.zx.cloudgame.ui

/**
 * Stream types the SDK's "streamType" extra takes.
 */
enum class StreamType(val value: Int) {
    WEBRTC(1)
}
