/*
 * Implements the engine on HmcpManager and HmcpVideoView. init starts the SDK and records the
 * outcome in sdkLoadSuccess; initGame captures the HmcpVideoView from an HMGameConfig and starts
 * play with a Bundle of session settings. Nearly every later method forwards to that view, so they
 * do nothing until initGame has stored one. registerCallback starts a Timer polling delay
 * statistics, which onDestroy cancels.
 */
package com.zx.cloudgame.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.haima.hmcp.HmcpManager
import com.haima.hmcp.beans.ResolutionInfo
import com.haima.hmcp.beans.UserInfo
import com.haima.hmcp.enums.MessageType
import com.haima.hmcp.listeners.OnInitCallBackListener
import com.haima.hmcp.utils.CryptoUtils
import com.haima.hmcp.widgets.HmcpVideoView
import com.zx.cloudgame.iInterface.CGCallback
import com.zx.cloudgame.iInterface.ICGEngine
import com.zx.cloudgame.model.GameConfig
import com.zx.cloudgame.model.HMGameConfig
import com.zx.cloudgame.model.VideoConfig

import java.util.Timer
import java.util.TimerTask

class HMCGImpl : ICGEngine {

    private val TAG = "HMCGImpl"

    /**
     * Set only by initGame; stays null unless the config is an HMGameConfig holding an
     * HmcpVideoView.
     */
    private var mHmcpVideoView: HmcpVideoView? = null
    /**
     * Written from the SDK init listener, so it reads false until success arrives and returns to
     * false on failure.
     */
    private var sdkLoadSuccess: Boolean = false

    private var timer: Timer? = null
    /**
     * Period in milliseconds for the polling in registerCallback.
     */
    private val refreshInterval: Long = 5000   //刷新间隔


    private var mBid: String = "YOUR_HM_ACCESS_KEY_ID"
    private var mChannelID: String = "YOUR_HM_CHANNEL_ID"

    override fun init(context: Application) {
        val hmcpManager = HmcpManager.getInstance()
        val extras = Bundle()
        extras.putString(HmcpManager.ACCESS_KEY_ID, mBid)
        extras.putString(HmcpManager.CHANNEL_ID, mChannelID)
        // The outcome arrives through this listener, the only writer of sdkLoadSuccess.
        hmcpManager.init(extras, context, object : OnInitCallBackListener {
            override fun success() {
                Log.e(TAG, "--------init success--------")
                sdkLoadSuccess = true
            }

            override fun fail(msg: String) {
                Log.e(TAG, "--------init fail--------$msg")
                sdkLoadSuccess = false
            }
        })
    }

    override fun isSDKLoadSuccess(): Boolean {
        return sdkLoadSuccess
    }

    override fun getClientToken(): String {
        return ""
    }

    override fun initGame(activity: Activity, config: GameConfig) {
        // Both checks must pass; otherwise nothing is configured and no play starts.
        if (config is HMGameConfig && config.view is HmcpVideoView) {
            mHmcpVideoView = config.view as HmcpVideoView
            val userInfo = UserInfo()
            userInfo.userId = config.userId
            userInfo.userToken = config.userToken
            //设置用户信息
            mHmcpVideoView?.setUserInfo(userInfo)
            val extras = Bundle()
            //设置ak
            extras.putString(HmcpManager.ACCESS_KEY_ID, config.accessKeyId)
            extras.putString(HmcpManager.GAME_BID, config.accessKeyId)
            extras.putString(HmcpManager.CHANNEL_ID, config.channelId)
            // Combines package name, user id, user token, access key ID, channel ID and access
            // key; the access key ID also serves as the game bid above.
            val cToken = CryptoUtils.generateCToken(
                config.packageName, config.userId, config.userToken,
                config.accessKeyId, config.channelId, config.accessKey
            )
            extras.putSerializable("orientation", config.orientation)
            // Scaled by 1000 into a Long, so a playTime of 600 is sent as 600000.
            extras.putLong("playTime", config.playTime * 1000L)
            extras.putString("appName", config.packageName)
            extras.putString("appChannel", config.channelId)
            //需要传递ctoken
            extras.putString("cToken", cToken)
            extras.putInt("internetSpeed", config.videoConfig.bitrate)
            //开启显示游戏时间
            extras.putBoolean("isShowTime", true)
            extras.putInt("viewResolutionWidth", config.videoConfig.width)
            extras.putInt("viewResolutionHeight", config.videoConfig.height)
            extras.putInt("streamType", config.streamType)
            mHmcpVideoView?.play(extras)
        }
    }

    /**
     * The token is unused; play runs without extras on the stored view.
     */
    override fun startGame(token: String) {
        mHmcpVideoView?.play()
    }

    override fun onStart() {
        mHmcpVideoView?.onStart()
    }

    override fun onRestart(time: Int) {
        // The time argument is ignored and -1 is always passed; resume does the same with
        // restartGame.
        mHmcpVideoView?.onRestart(-1)
    }

    override fun onResume() {
        mHmcpVideoView?.onResume()
    }

    override fun onPause() {
        mHmcpVideoView?.onPause()
    }

    override fun onStop() {
        mHmcpVideoView?.onStop()
    }

    override fun onDestroy() {
        mHmcpVideoView?.onDestroy()
        timer?.cancel()
    }

    override fun resume(time: Int) {
        mHmcpVideoView?.restartGame(-1)
    }

    override fun pause() {
        mHmcpVideoView?.pauseGame()
    }

    override fun stopGame() {
        // Forwards to the view's onStop, the same call onStop makes.
        mHmcpVideoView?.onStop()
    }

    override fun releaseGame() {
        mHmcpVideoView?.release()
    }

    override fun setStreamConfig(config: VideoConfig) {

    }

    override fun registerCallback(callback: CGCallback) {
        // Each call creates a new Timer whose task runs on its own thread, first at once and then
        // every refreshInterval, skipping a run while the view or its delay info is null.
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mHmcpVideoView?.reportDelayInfo?.let { callback.onPlayInfo(it) }
            }
        }, 0, refreshInterval)

    }

    override fun audioPauseOrResume(isResume: Boolean) {

    }

    override fun sendMsgToCG(type: Int, data: String, binderService: String): Int? {
        // type and binderService are unused; data is always sent as PAY_TYPE and the send result
        // is discarded, so 0 is returned regardless.
        mHmcpVideoView?.sendMessage(
            data,
            MessageType.PAY_TYPE
        ) { _, _ -> }
        return 0
    }

    override fun reconnection() {
        mHmcpVideoView?.reconnection()
    }

    override fun startPlay() {
        mHmcpVideoView?.startPlay()
    }

    override fun onSwitchResolution(resolutionId: String) {
        mHmcpVideoView?.onSwitchResolution(resolutionId)
    }

    override fun getResolutionList(): List<ResolutionInfo>? {
        return mHmcpVideoView?.getResolutionList()
    }


    override fun entryQueue() {
        mHmcpVideoView?.entryQueue()
    }

    override fun exitQueue() {
        mHmcpVideoView?.exitQueue()
    }


}
