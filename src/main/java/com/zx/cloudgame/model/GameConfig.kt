/*
 * Mutable base settings shared by game sessions; it is open so that subclasses can add fields.
 */
package com.zx.cloudgame.model

import android.view.View

open class GameConfig {
    var appId: Int = 0
    var videoConfig: VideoConfig = VideoConfig()
    var view: View? = null
    var uuid: String = ""

    var onlineTime: Int = 300000000

    /**
     * Both collection flags start false, so SDK collection is opt-in.
     */
    var useSdkCollectAudio:Boolean = false
    var useSdkCollectVideo:Boolean = false

}
