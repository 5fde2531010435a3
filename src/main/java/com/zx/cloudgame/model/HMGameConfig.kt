/*
 * HMGameConfig extends GameConfig with priority, stream type, user, package, orientation, play
 * time, name, channel and access-key strings, all mutable.
 */
package com.zx.cloudgame.model

import com.haima.hmcp.enums.ScreenOrientation

class HMGameConfig : GameConfig() {
    var priority: Int = 0
    var streamType: Int = 0

    var userId: String = ""
    var userToken: String = ""
    var packageName: String = ""
    /**
     * Starts as PORTRAIT, so any other orientation must be set explicitly.
     */
    var orientation: ScreenOrientation = ScreenOrientation.PORTRAIT
    var playTime: Int = 7200
    var name:String =""
    var appChannel:String = ""
    var accessKeyId:String = ""
    var accessKey:String = ""
    var channelId:String = ""

}
