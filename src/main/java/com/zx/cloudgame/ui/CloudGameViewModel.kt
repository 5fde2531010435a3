/*
 * Holds the LiveData state for a cloud game screen: menu actions, free and paid gift lists,
 * loading progress, queue position, orientation and playback stats. Construction seeds the action
 * list and placeholder gift lists. obtainGiftList later replaces the gift lists with server data,
 * split by freeFlag. obtainNetState registers a CGClient callback whose play-info events feed
 * videoStats, videoRtt, videoRttText and isNetStateLoad. obtainCloudGameInfo fetches game info
 * through the shared lazy repository and reports it to a caller callback, while startCounting
 * steps currLoadingNum from 1% to 100%.
 */
package com.zx.cloudgame.ui

import android.content.res.Configuration
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.haima.hmcp.beans.VideoDelayInfo
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.cloudgame.CGClient
import com.zx.cloudgame.R
import com.zx.cloudgame.iInterface.CGCallback
import com.zx.cloudgame.model.CloudGameInfoVo
import com.zx.cloudgame.model.CloudGameMenuActionVo
import com.zx.cloudgame.model.GiftListItem
import com.zx.cloudgame.net.CloudGameRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.net.ext.launchResult4
import com.zx.net.init.util.SecurityUtil
import kotlinx.coroutines.delay

class CloudGameViewModel : BaseDialogViewModel() {

    /**游戏菜单功能列表**/
    private val actionList = MutableLiveData<MutableList<CloudGameMenuActionVo>>(ArrayList())

    /**免费道具列表**/
    private val freeGiftList = MutableLiveData<MutableList<GiftListItem>>(ArrayList())

    /**付费道具列表**/
    private val giftList = MutableLiveData<MutableList<GiftListItem>>(ArrayList())

    /**是否展示游戏菜单**/
    var isMenuShow = MutableLiveData(false)

    // 是否显示网络状态信息
    var isNetStateShow = MutableLiveData(false)

    // 网络状态是否加载完成，用来隐藏“加载中”
    var isNetStateLoad = MutableLiveData(false)

    // 当前的分辨率
    var currResolution = MutableLiveData(Resolution.STANDARD.value)

    // 清晰度相关菜单展示
    var isMenuDefinitionShow = MutableLiveData(false)

    //游戏名称
    var gameName = MutableLiveData("")

    //游戏icon
    var gameIconUrl = MutableLiveData("")

    //加载进度
    var currLoadingNum = MutableLiveData("")

    //视频详情（动态）
    var videoStats = MutableLiveData<String>()

    //网络延迟
    var videoRtt = MutableLiveData<Int>()

    //网络延迟(文字显示)
    var videoRttText = MutableLiveData<String>()

    // 云游戏隐藏其他控件之后全屏显示
    var isFullScreen = MutableLiveData(false)

    //是否连接wifi
    private val isWifiConnected = MutableLiveData(false)

    //当前是第几位
    private val currQueuingNum = MutableLiveData(0)

    //当前角度
    private val orientation = MutableLiveData<Int>(Configuration.ORIENTATION_PORTRAIT)

    /**
     * The repository is created on first use by obtainCloudGameInfo or obtainGiftList, so a view
     * model that never loads data never creates one.
     */
    private val cloudGameRepository: CloudGameRepository by lazy { CloudGameRepository() }

    /**
     * These run at construction, so observers that attach later still receive the seeded lists,
     * because LiveData hands its latest value to each new observer.
     */
    init {
        initActionList()
        initGiftList()
    }

    fun getActionList(): MutableLiveData<MutableList<CloudGameMenuActionVo>> = actionList

    fun getFreeGiftList(): MutableLiveData<MutableList<GiftListItem>> = freeGiftList

    fun getGiftList(): MutableLiveData<MutableList<GiftListItem>> = giftList

    fun getCurrQueuingNum(): MutableLiveData<Int> = currQueuingNum

    fun getOrientation(): MutableLiveData<Int> = orientation

    fun isWifiConnected(): MutableLiveData<Boolean> {
        return isWifiConnected
    }

    /**
     * The menu holds a single setting entry with id 0L and an ObservableBoolean flag that starts
     * true.
     */
    private fun initActionList() {
        val list = mutableListOf<CloudGameMenuActionVo>()
        list.add(
            CloudGameMenuActionVo(
                0L,
                ResourceUtils.getString(R.string.game_menu_setting),
                R.drawable.icon_menu_setting,
                ObservableBoolean(true)
            )
        )

        actionList.postValue(list)
    }


    fun obtainNetState() {
        // Only onPlayInfo does work here: every other override just defers to the CGCallback
        // defaults, and onPingUpdate ignores its value. Each call registers a new callback object
        // with CGClient.
        CGClient.registerCallback(object : CGCallback{
            override fun onInitSuccess() {
                super.onInitSuccess()
            }

            override fun onInitFail(code: Int, msg: String) {
                super.onInitFail(code, msg)
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
            }

            override fun onConnectFail(code: Int, msg: String) {
                super.onConnectFail(code, msg)
            }

            override fun onStopped() {
                super.onStopped()
            }

            override fun onReconnecting(times: Int) {
                super.onReconnecting(times)
            }

            override fun onDisconnected(errCode: Int) {
                super.onDisconnected(errCode)
            }

            override fun onScreenRotation(rotation: Int) {
                super.onScreenRotation(rotation)
            }

            override fun onPlayInfo(info: VideoDelayInfo) {
                super.onPlayInfo(info)
                BLog.d("------->info: \n$info")
                try {
                    // The bit rate is divided by 1024 before it is multiplied by 8. For example, a
                    // bitRate of 131072 becomes 128 and then 1024, shown as "1024kb/s".
                    videoStats.postValue("帧率：" + info.videoFps + " fps 码率：" + info.bitRate / 1024 * 8 + "kb/s 时延：" + info.delayTime + "ms")
                    videoRtt.postValue(info.delayTime.toInt())
                    videoRttText.postValue(info.delayTime.toString() + "ms")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This is posted outside the try, so the loading indicator is dismissed after a
                // play-info event even if building the stats text throws.
                isNetStateLoad.postValue(true)
            }

            override fun onRenderedFirstFrame(width: Int, height: Int) {
                super.onRenderedFirstFrame(width, height)
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
                super.onVideoSizeChanged(width, height)
            }

            override fun onGameScreenshots(fileName: String, fileContent: Array<Byte>) {
                super.onGameScreenshots(fileName, fileContent)
            }

            override fun onPingUpdate(ping: Int) {}
        })
    }

    private fun initGiftList() {
        val list = mutableListOf<GiftListItem>()
        list.add(GiftListItem("礼包", "1", "礼包", 1))
        list.add(GiftListItem("礼包", "2", "礼包", 2))

        freeGiftList.postValue(list)
        // toMutableList gives giftList its own list instance, so the two LiveData never share one
        // mutable list even though they start with the same two items.
        giftList.postValue(list.toMutableList())

    }

    fun startCounting() {
        // 创建一个数字变量，初始数字为1
        var number = 1

        // 使用scopeIo协程，每20毫秒执行一次累加操作
        scopeIo {
            // The loop runs while number is at most 100, waiting 20 ms before each post. That
            // gives 100 posts from "1%" to "100%", about two seconds in all. Each call starts its
            // own loop with its own counter.
            while (number <= 100) {
                delay(20)
                // The current count is copied into num so the block passed to scope sees this
                // iteration's value, although number is incremented right after.
                val num = number
                // 累加数字
                scope {
                    currLoadingNum.postValue("$num%")
                }
                number++
            }
        }
    }

    fun obtainCloudGameInfo(
        gameCloudId: Long,
        callback: (isSuccess: Boolean, cloudGameInfo: CloudGameInfoVo?) -> Unit = { _, _ -> }
    ) {
        // On a transport failure the callback gets false and null. On success the payload is cast
        // to String, decrypted with SecurityUtil.aesDecrypt and parsed by Gson into
        // CloudGameInfoVo. The callback defaults to a no-op, so callers may ignore the result.
        launchResult4({ cloudGameRepository.getCloudGameInfo(gameCloudId) },
            failBlock = {
                callback.invoke(false, null)
            },
            successBlock = {
                it.adapterUiFromResponseSingle2({ info ->
                    val cloudGameInfo = Gson().fromJson(
                        SecurityUtil.aesDecrypt(info as String),
                        CloudGameInfoVo::class.java
                    )
                    BLog.d("---------->cloudGameInfo:$cloudGameInfo")
                    callback.invoke(true, cloudGameInfo)
                }, { code, msg ->
                    setError(code, msg)
                    // A business error records its code and message through setError and still
                    // reports false and null, the same result as a transport failure.
                    callback.invoke(false, null)
                })
            })
    }

    /**
     * A request failure is turned into a readable message by ErrorCodeUtils before it is passed to
     * setError.
     */
    fun obtainGiftList() {
        launchResult2({ cloudGameRepository.getGiftList() }, failBlock = {
            setError(ErrorCodeUtils.getErrorString(it))
        },
            successBlock = {
                it.adapterUiFromResponseSingle2({ gift ->
                    if (gift != null && gift.isNotEmpty()) {
                        // Only a non-null, non-empty response gets this far. Otherwise both gift
                        // lists keep their current contents.
                        val freeList = mutableListOf<GiftListItem>()
                        val notFreeList = mutableListOf<GiftListItem>()
                        // Each group adds its items to the free or the paid bucket according to
                        // freeFlag. A group whose flag matches neither GiftType value is left out.
                        for (item in gift) {
                            if (item.freeFlag == GiftType.FREE.value) {
                                // The loaded lists replace the current ones and are posted, so a
                                // repeated load shows each item once.
                                freeList.addAll(item.list)
                            }
                            if (item.freeFlag == GiftType.NOT_FREE.value) {
                                notFreeList.addAll(item.list)
                            }
                        }
                        // Both buckets are posted even when one is empty, which clears that list's
                        // old entries. For example, a response with only free groups leaves
                        // giftList empty.
                        freeGiftList.postValue(freeList)
                        giftList.postValue(notFreeList)

                    }
                }, { code, msg ->
                    setError(code, msg)
                })
            })
    }
}
