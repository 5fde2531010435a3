/*
 * Holds the access key ID, access key and channel ID as compile-time string constants.
 */
package com.zx.cloudgame.constant

object Constant {
    const val HM_ACCESS_KEY_ID: String = "YOUR_HM_ACCESS_KEY_ID"
    const val HM_ACCESS_KEY: String = "YOUR_HM_ACCESS_KEY"
    const val HM_CHANNEL_ID: String = "YOUR_HM_CHANNEL_ID"
}
