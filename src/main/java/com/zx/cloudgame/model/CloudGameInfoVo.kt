/*
 * Immutable record of one game's identity, package, portrait value, access key pair and channel.
 */
package com.zx.cloudgame.model

data class CloudGameInfoVo(
    val id: Int,
    val name: String,
    val appChannel: String,
    val pkgName: String,
    val portrait: Int,
    val accessKeyId: String,
    val accessKey: String,
    val sanboxTime: Int,
    val channelId: String
)
