/*
 * Defines the contract CGClient forwards to, covering SDK start-up, game session set-up, Activity
 * lifecycle hooks, pause and resume, stream settings, messaging, reconnection, resolution
 * switching and queueing. An implementation needs a public no-argument constructor because
 * CGClient creates it by reflection.
 */
package com.zx.cloudgame.iInterface

import android.app.Activity
import android.app.Application

import com.haima.hmcp.beans.ResolutionInfo
import com.zx.cloudgame.model.GameConfig
import com.zx.cloudgame.model.VideoConfig

interface ICGEngine {
    fun init(context: Application)
    fun isSDKLoadSuccess(): Boolean
    fun getClientToken(): String?
    fun initGame(activity: Activity, config: GameConfig)
    fun startGame(token: String)
    fun onStart()
    fun onRestart(time: Int)
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun resume(time: Int)
    fun pause()
    fun stopGame()
    fun releaseGame()
    fun setStreamConfig(config: VideoConfig)
    fun registerCallback(callback: CGCallback)
    fun audioPauseOrResume(isResume: Boolean)
    /**
     * Nullable result; CGClient turns null into -1.
     */
    fun sendMsgToCG(type: Int, data: String, binderService: String): Int?
    fun reconnection()
    fun startPlay()
    fun onSwitchResolution(resolutionId: String)
    fun getResolutionList(): List<ResolutionInfo>?
    fun entryQueue()
    fun exitQueue()
}
