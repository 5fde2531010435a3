/*
 * Declares the listener through which an engine reports cloud-game events: initialisation,
 * connection changes, rendering, screenshots, playback statistics, rotation, ping and stop. Every
 * method has an empty default body, so implementers override only the events they need.
 */
package com.zx.cloudgame.iInterface

import com.haima.hmcp.beans.VideoDelayInfo

/**
 * HMCGImpl calls only onPlayInfo, from a Timer thread rather than the main thread.
 */
public interface CGCallback {

    /**
     * sdk初始化成功回调
     */
    fun onInitSuccess() {

    }

    /**
     * sdk初始化失败回调
     */
    fun onInitFail(code: Int, msg: String) {

    }

    /**
     * 连接失败回调
     */
    fun onConnectFail(code: Int, msg: String) {

    }

    /**
     * 连接成功回调
     */
    fun onConnectSuccess() {

    }

    /**
     * 断开连接
     */
    fun onDisconnected(errCode: Int) {

    }

    /**
     * 重连回调
     */
    fun onReconnecting(times: Int) {

    }
    /**
     * 渲染首帧回调
     */
    fun onRenderedFirstFrame(width: Int, height: Int) {

    }


    /**
     * 画面分辨率改变回调
     */
    fun onVideoSizeChanged(width: Int, height: Int) {

    }

    /**
     * 游戏截屏
     */
    fun onGameScreenshots(fileName: String, fileContent: Array<Byte>) {

    }

    /**
     * 播放信息
     */
    fun onPlayInfo(info: VideoDelayInfo) {

    }

    /**
     * 屏幕旋转
     */
    fun onScreenRotation(rotation: Int) {

    }

    /**
     * Ping值更新
     */
    fun onPingUpdate(ping: Int) {

    }

    /**
     * 停止回调
     */
    fun onStopped() {

    }
}
