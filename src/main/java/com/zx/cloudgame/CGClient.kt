/*
 * Routes every cloud-game call through one shared ICGEngine, created by reflection on the first
 * call and cached in mCGEngine. getCGDriver picks the engine class from the stored channel, but
 * both branches of its when build HMCGImpl, and once an engine is cached the channel no longer
 * matters. Methods with results replace a missing engine with false, null or -1, while void
 * methods become no-ops.
 */
package com.zx.cloudgame

import android.app.Activity
import android.app.Application

import com.haima.hmcp.beans.ResolutionInfo
import com.zx.cloudgame.iInterface.CGCallback
import com.zx.cloudgame.iInterface.ICGEngine
import com.zx.cloudgame.impl.HMCGImpl
import com.zx.cloudgame.model.CGChannel
import com.zx.cloudgame.model.GameConfig
import com.zx.cloudgame.model.VideoConfig

object CGClient {
    private var mCGEngine: ICGEngine? = null
    /**
     * Read only by getCGDriver; changing it after the first engine call has no effect because
     * create returns the cached instance.
     */
    private var channel: CGChannel = CGChannel.HAIMA
    fun setCGChannel(channel: CGChannel) {
        this.channel = channel
    }

    fun getCGChannel():CGChannel{
        return channel
    }

    fun init(context: Application) {
        getCGDriver()?.init(context)
    }

    fun isSDKLoadSuccess(): Boolean {
        return getCGDriver()?.isSDKLoadSuccess() ?: false
    }

    fun getClientToken(): String? {
        return getCGDriver()?.getClientToken()
    }

    fun initGame(activity: Activity, config: GameConfig) {
        getCGDriver()?.initGame(activity, config)
    }

    fun startGame(token: String) {
        getCGDriver()?.startGame(token)
    }

    fun onStart() {
        getCGDriver()?.onStart()
    }

    fun onRestart(time: Int) {
        getCGDriver()?.onRestart(time)
    }

    fun onResume() {
        getCGDriver()?.onResume()
    }

    fun onPause() {
        getCGDriver()?.onPause()
    }

    fun onStop() {
        getCGDriver()?.onStop()
    }

    fun onDestroy() {
        getCGDriver()?.onDestroy()
    }

    /**
     * time defaults to 0 and is passed on unchanged; HMCGImpl ignores it.
     */
    fun resume(time: Int = 0) {
        getCGDriver()?.resume(time)
    }

    fun pause() {
        getCGDriver()?.pause()
    }

    fun stopGame() {
        getCGDriver()?.stopGame()
    }

    fun releaseGame() {
        getCGDriver()?.releaseGame()
    }

    fun setStreamConfig(config: VideoConfig) {
        getCGDriver()?.setStreamConfig(config)
    }

    fun registerCallback(callback: CGCallback) {
        getCGDriver()?.registerCallback(callback)
    }

    fun audioPauseOrResume(isResume: Boolean) {
        getCGDriver()?.audioPauseOrResume(isResume)
    }

    fun sendMsgToCG(type: Int, data: String, binderService: String): Int {
        // Yields -1 both when no engine exists and when the engine returns null, since ICGEngine
        // declares Int?.
        return getCGDriver()?.sendMsgToCG(type, data, binderService) ?: -1
    }

    fun reconnection() {
        getCGDriver()?.reconnection()
    }

    fun startPlay() {
        getCGDriver()?.startPlay()
    }

    fun onSwitchResolution(resolutionId: String) {
        getCGDriver()?.onSwitchResolution(resolutionId)
    }

    fun getResolutionList(): List<ResolutionInfo>? {
        return getCGDriver()?.getResolutionList()
    }

    fun entryQueue() {
        getCGDriver()?.entryQueue()
    }

    fun exitQueue() {
        getCGDriver()?.exitQueue()
    }

    private fun getCGDriver(): ICGEngine? {
        return when (channel) {
            CGChannel.HAIMA -> create(HMCGImpl::class.java)
            else -> {
                create(HMCGImpl::class.java)
            }
        }
    }

    /**
     * Instantiates cls through its no-argument constructor only while mCGEngine is null;
     * afterwards cls is ignored, so a later call with another class still returns the HMCGImpl
     * built first.
     */
    private fun <T : ICGEngine> create(cls: Class<T>): ICGEngine? {
        if (mCGEngine == null) {
            mCGEngine = cls.newInstance()
        }
        return mCGEngine
    }
}
