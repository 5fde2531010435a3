/*
 * Runs one cloud game session. After route arguments are injected, it fetches session info through
 * CloudGameViewModel, builds an HMGameConfig and hands it to CGClient, which streams into the
 * layout's game view. As an HmcpPlayerListener, it gets the SDK's status callbacks as JSON. It
 * dispatches on a status code to start play, join or leave a queue, reconnect, or show one of
 * several tip dialogs. Lifecycle methods forward each event to CGClient and show or dismiss a
 * floating menu button from a routed float service, while the view model's isMenuShow links that
 * button to the side menu.
 */
package com.zx.cloudgame.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.haima.hmcp.HmcpManager
import com.haima.hmcp.beans.Message
import com.haima.hmcp.enums.CloudPlayerKeyboardStatus
import com.haima.hmcp.enums.ErrorType
import com.haima.hmcp.enums.NetWorkState
import com.haima.hmcp.enums.ScreenOrientation
import com.haima.hmcp.listeners.HmcpPlayerListener
import com.haima.hmcp.utils.NetworkUtil
import com.haima.hmcp.utils.StatusCallbackUtil
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.service.FloatPointViewService
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.cloudgame.CGClient
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameActivityHmcgBinding
import com.zx.cloudgame.model.HMGameConfig
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

/**
 * 云游戏的主Activity
 */
class CloudGameActivity : BaseActivity<GameActivityHmcgBinding>(), HmcpPlayerListener {

    @JvmField
    @Autowired
    var gameCloudId: Long = -1 // 云游戏ID
    @JvmField
    @Autowired
    var gameName: String = "" // 游戏名
    @JvmField
    @Autowired
    var gameIconUrl: String = "" // 游戏图标

    private val TAG = "CloudGameActivity"

    /**
     * Lazy, so the provider is first asked for the view model on first use, when the activity
     * already exists.
     */
    private val viewModel: CloudGameViewModel by lazy {
        ViewModelProvider(this)[CloudGameViewModel::class.java]
    } // 云游戏View模型

    // 剩余可玩时长
    private var currPlayTime: Int = 0

    // 悬浮按钮是否已初始化
    private var hasInitPointViewed = false
    /**
     * Captured from the float service's floatPointView once it is set up. It is hidden or shown as
     * isMenuShow changes and dropped in onDestroy.
     */
    private var floatView: View? = null

    // 浮窗服务
    val service: Any = BoxRouter.navigation("/vm_module/service/float_point_view")

    /**
     * Shown when status 7 (queuing) arrives and dismissed on statuses 14 and 16.
     */
    private var queuingDialog: QueuingDialog? = null

    private var queueUpDialog: TipsDialog? = null // 当前排队数过大的弹窗
    /**
     * Each TipsDialog field keeps the last instance its show method built, so that method can
     * return early while that instance is still showing and avoid stacking copies.
     */
    private var outTimeDialog: TipsDialog? = null
    private var timeOverDialog: TipsDialog? = null // 游戏时长结束的弹窗
    private var systemMaintenanceDialog: TipsDialog? = null
    private var noNetDialog: TipsDialog? = null
    private var timeAlmostOverDialog: TipsDialog? = null

    override fun setLayout(): Int = R.layout.game_activity_hmcg

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first, because initGame and animationLoad read gameCloudId, gameName
        // and gameIconUrl.
        BoxRouter.inject(this)
        setTranslucentStatus()
        initMenuFragment()
        initGame()
    }

    /**
     * 初始化左侧弹出菜单
     */
    private fun initMenuFragment() {
        // Uses replace rather than add, so the second call from onConfigurationChanged swaps in a
        // fresh menu fragment instead of stacking another one in fragment_menu.
        val transaction = supportFragmentManager.beginTransaction()
        val menuFragment = GameMenuFragment.newInstance()
        transaction.replace(R.id.fragment_menu, menuFragment)
        transaction.commit()
    }

    private fun initGame() {
        // Without a loaded SDK, or with a cloud id of 0, the activity closes before any request is
        // made.
        if (!CGClient.isSDKLoadSuccess()) {
            finish()
            return
        }
        if (gameCloudId == 0L) {
            finish()
            return
        }
        // 请求获取云游戏信息
        viewModel.obtainCloudGameInfo(gameCloudId) getCloudGameInfo@{ state, data ->
            if (!state) {
                // 启动云游戏失败，结束游戏
                showNoNetDialog { finish() }
                return@getCloudGameInfo
            }
            // A null data or a sanboxTime of 0 or below counts as no time left. For example,
            // sanboxTime = 0 shows the out-of-time dialog and CGClient.initGame is never reached.
            if ((data?.sanboxTime ?: 0) <= 0) {
                // 用户剩余时间 <= 0, 弹窗提示
                showOutTimeDialog()
                return@getCloudGameInfo
            }
            // A portrait value of 1 turns both the activity and the SDK config to landscape; any
            // other value leaves the activity as it is and sends PORTRAIT to the SDK.
            if (data?.portrait == 1) {
                // 如果是横版游戏，设定游戏方向设定为横屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            // View work and the SDK start are posted to the UI thread, since they touch mBinding
            // and the game view.
            runOnUiThread {
                animationLoad()
                val gameConfig = HMGameConfig().apply {
                    userId = UserInfoUtils.getUserId().toString()
                    userToken = UserInfoUtils.getUser()?.token ?: ""
                    orientation = if (data?.portrait == 1) {
                        ScreenOrientation.LANDSCAPE
                    } else ScreenOrientation.PORTRAIT
                    packageName = data?.pkgName ?: ""
                    view = mBinding.gameView
                    streamType = StreamType.WEBRTC.value
                    accessKeyId = data?.accessKeyId ?: ""
                    accessKey = data?.accessKey ?: ""
                    channelId = data?.channelId ?: ""
                    // The remaining play time comes from the same sanboxTime checked above, so it
                    // is always above 0 here.
                    playTime = data?.sanboxTime ?: 0
                    currPlayTime = playTime
                }
                CGClient.initGame(this, gameConfig)
            }
        }
        // Runs right after the request is issued, not inside its callback, so connectivity is
        // posted at once, whatever the request's result.
        viewModel.isWifiConnected().postValue(NetworkUtil.isNetworkConnected(this))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus can be regained many times; initFloatPointView's hasInitPointViewed guard keeps
        // the button from being set up twice.
        if (hasFocus) {
            // 初始化悬浮按钮，将悬浮按钮添加到屏幕中
            initFloatPointView()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initMenuFragment()
    }

    /**
     * Feeds the loading screen its name and icon and starts the view model's loading counter,
     * which onSuccess later sets to 100%.
     */
    private fun animationLoad() {
        viewModel.gameName.postValue(gameName)
        viewModel.gameIconUrl.postValue(gameIconUrl)
        viewModel.startCounting()
    }

    private fun initFloatPointView() {
        if(hasInitPointViewed) return
        if (service is FloatPointViewService) {
            service.apply {
                // Set up only when the routed service is a FloatPointViewService; otherwise the
                // flag stays false and every focus gain tries again.
                initFloatPointView(this@CloudGameActivity)
                setCompleteDrawable(R.drawable.game_icon_menu_floating)
                setTransparentDrawable(R.drawable.game_icon_menu_floating_50)
                hideDeviceName(true)
                setOnClickListener {
                    // A tap only posts isMenuShow = true; the observer in observeLiveData then
                    // hides this button.
                    viewModel.isMenuShow.postValue(true)
                }
                floatView = floatPointView
                setNeedTransparent(true)
                show()
                hasInitPointViewed = true
            }
        }
    }

    private fun showFloatPointView() {
        floatView?.visibility = View.VISIBLE
    }

    private fun hideFloatPointView() {
        floatView?.visibility = View.GONE
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.isMenuShow.observe(this) {
            if (it) {
                // 弹出菜单后，隐藏悬浮按钮
                hideFloatPointView()
            } else {
                // 收起菜单，展示悬浮按钮
                showFloatPointView()
            }
        }
        // Gives the data-bound layout the same view model instance that the activity posts to.
        mBinding.viewModel = viewModel
    }

    override fun onStart() {
        CGClient.onStart()
        super.onStart()
    }

    override fun onRestart() {
        // Passes the remaining play time kept from the last game config.
        CGClient.onRestart(currPlayTime)
        super.onRestart()
    }

    override fun onResume() {
        CGClient.onResume()
        // 浮窗服务-重新展示悬浮按钮
        if (service is FloatPointViewService) {
            service.apply {
                // Re-shows the floating button that onPause dismissed.
                show()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        CGClient.onPause()
        // 浮窗服务-暂时隐藏悬浮按钮
        if (service is FloatPointViewService) {
            service.apply {
                dismiss()
            }
        }
        super.onPause()
    }

    override fun onStop() {
        CGClient.onStop()
        // Stopping also leaves any queue the session had joined.
        CGClient.exitQueue()
        super.onStop()
    }

    override fun onDestroy() {
        CGClient.onDestroy()
        Log.d(TAG, "onDestroy")
        // 浮窗服务-隐藏悬浮按钮
        if (service is FloatPointViewService) {
            service.apply {
                dismiss()
            }
        }
        // Dropped after the service dismisses it, so the activity holds no view reference past
        // destruction.
        floatView = null
        super.onDestroy()
    }

    override fun onError(errorType: ErrorType?, message: String?) {
        Log.d(TAG, "onError errorType: $errorType, s: $message")
    }

    override fun onSuccess() {
        // 游戏加载成功
        viewModel.currLoadingNum.postValue("100%")
        mBinding.clGameLoading.visibility = View.GONE
        scope {
            delay(2000)
            viewModel.obtainNetState()
        }
        Log.d(TAG, "onSuccess")
    }

    override fun onExitQueue() {
        Log.d(TAG, "onExitQueue")
        // 退出排队
        // 退出游戏视图
        finish()
    }

    override fun onMessage(message: Message) {
        Log.e(TAG,"onMessage: ${message.payload}")
    }

    override fun onSceneChanged(sceneMessage: String?) {
        Log.d(TAG, "onSceneChanged sceneMessage: $sceneMessage")
    }

    // 按键输入回调
    override fun onInputMessage(inputMessage: String?) {
        Log.d(TAG, "onInputMessage s: $inputMessage")
    }

    override fun onInputDevice(device: Int, operation: Int) {
        Log.d(TAG, "onInputDevice i: $device, i1: $operation")
    }

    /**
     * 云游戏sdk缺少权限时回调
     * @param permission 需要的权限
     */
    override fun onPermissionNotGranted(permission: String?) {
        Log.d(TAG, "onPermissionNotGranted s: $permission")
    }

    override fun onCloudDeviceStatus(status: String?) {
        Log.d(TAG, "onCloudDeviceStatus s: $status")
    }

    override fun onInterceptIntent(intentData: String?) {
        Log.d(TAG, "onInterceptIntent s: $intentData")
    }

    override fun onCloudPlayerKeyboardStatusChanged(keyboardStatus: CloudPlayerKeyboardStatus?) {
        Log.d(TAG, "onCloudPlayerKeyboardStatusChanged cloudPlayerKeyboardStatus: $keyboardStatus")
    }

    override fun onNetworkChanged(netWorkState: NetWorkState?) {
        Log.d(TAG, "onNetworkChanged netWorkState: $netWorkState")
        // Connectivity is taken from NetworkUtil rather than from netWorkState, so any network
        // change posts the current connected value.
        if (NetworkUtil.isNetworkConnected(this)) {
            viewModel.isWifiConnected().postValue(true)
        } else {
            viewModel.isWifiConnected().postValue(false)
        }
        // Only NO_NETWORK shows a dialog. Its default empty confirm action keeps the activity
        // open, unlike the failure path in initGame.
        if (netWorkState == NetWorkState.NO_NETWORK) {
            //网络中断
            showNoNetDialog()
        }
    }

    override fun onPlayStatus(status: Int, value: Long, data: String?) {
        Log.d(TAG, "onPlayStatus status: $status, value: $value, data: $data")
    }

    override fun HmcpPlayerStatusCallback(jsonString: String?) {
        try {
            // A malformed string, or a missing STATUS, DATA or index key, throws JSONException.
            // That is caught below, and the rest of the callback is skipped.
            val json = JSONObject(jsonString)
            val cloudId = HmcpManager.getInstance().cloudId
            BLog.d("云游戏：开始请求游戏 cloudId为:$cloudId")
            BLog.d("云游戏：回调状态：" + json.getInt(StatusCallbackUtil.STATUS))
            when (json.getInt(StatusCallbackUtil.STATUS)) {
                1 -> {
                    // 无需排队，直接开始游戏
                    CGClient.startGame("")
                }

                10 -> {
                    // 排队数已达上限
                    showQueueUpDialog()
                    CGClient.entryQueue()
                }

                7 -> {
                    // 正在排队
                    val dataJson = JSONObject(json.getString(StatusCallbackUtil.DATA))
                    val currQueuingNum = dataJson.getInt("index")
                    BLog.d("云游戏：正在排队：在第" + currQueuingNum + "位")
                    viewModel.getCurrQueuingNum().postValue(currQueuingNum)
                    // Shows the queuing dialog only if one is not already showing; status 13 then
                    // just updates the position.
                    showQueuingDialog()
                    CGClient.entryQueue()
                }

                13 -> {
                    // 更新排队信息
                    val dataJson = JSONObject(json.getString(StatusCallbackUtil.DATA))
                    val currQueuingNum = dataJson.getInt("index")
                    BLog.d("云游戏：更新排队信息：在第" + currQueuingNum + "位")
                    viewModel.getCurrQueuingNum().postValue(currQueuingNum)
                }

                14 -> {
                    // 排队结束
                    DialogUtils.tryDismiss(queuingDialog)
                }

                15 -> {
                    // 游戏时长结束
                    showTimeOverDialog()
                }

                30 -> {
                    // 游戏时长即将结束
                    showTimeAlmostOverDialog()
                }

                8 -> {
                    // 不做处理
                }

                19 -> {
                    // 游戏维护
                    showSystemMaintenanceDialog()
                }

                16 -> {
                    // 重连服务成功
                    CGClient.reconnection()
                    DialogUtils.tryDismiss(queuingDialog)
                }

                5 -> {
                    // 网络中断
                    CGClient.reconnection()
                    viewModel.isWifiConnected().postValue(false)
                }

                4 -> {
                    // 网络重连
                    CGClient.reconnection()
                    viewModel.isWifiConnected().postValue(true)
                }

                else -> {
                    // Codes without a branch only log the JSON key names.
                    BLog.d("HmcpPlayerStatusCallback:" + json.names())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * @param errCode  SDK错误码
     * @param errMsg   错误信息
     */
    override fun onPlayerError(errCode: String?, errMsg: String?) {
        Log.d(TAG, "onPlayerError errCode: $errCode, errMsg: $errMsg")
    }

    private fun setTranslucentStatus() {
        // Hides both system bars and makes the status bar transparent. Keyboard mode, colour and
        // font come from the BaseActivity hooks, and init() applies the settings.
        ImmersionBar.with(this).apply {
            keyboardMode(onKeyboardMode())
            keyboardEnable(onKeyboard())
            transparentStatusBar()
            setOnKeyboardListener { isOpen, keyboardHeight ->
                onKeyListener(
                    isOpen,
                    keyboardHeight
                )
            }
            hideBar(BarHide.FLAG_HIDE_BAR)
            statusBarColor(onStatusBarColor())
            statusBarDarkFont(onStatusBarDarkFont(), 0.2f)
            init()
        }
    }

    /**
     * 游戏倒计时结束弹窗
     */
    private fun showTimeOverDialog() {
        if (timeOverDialog?.isShowing == true) return
        val title = getString(R.string.game_tips)
        val tipsDialog = TipsDialog.Builder().setTitle(title)
            .setContent(R.string.game_time_over)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Confirming closes the activity, ending the session.
                    finish()
                }

                override fun onLoading(isLoading: Boolean, text: String?) {
                }

                override fun onNegativeClick() {
                }
            }).build()
        timeOverDialog = tipsDialog
        tipsDialog.show(supportFragmentManager)
    }

    /**
     * 游戏维护
     */
    private fun showSystemMaintenanceDialog() {
        if (systemMaintenanceDialog?.isShowing == true) return
        val title = getString(R.string.game_tips)
        val tipsDialog = TipsDialog.Builder().setTitle(title)
            .setContent(R.string.game_system_maintenance)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    finish()
                }

                override fun onLoading(isLoading: Boolean, text: String?) {

                }

                override fun onNegativeClick() {
                }
            }).build()
        systemMaintenanceDialog = tipsDialog
        tipsDialog.show(supportFragmentManager)
    }

    /**
     * 游戏时间即将结束
     */
    private fun showTimeAlmostOverDialog() {
        if (timeAlmostOverDialog?.isShowing == true) return
        val title = getString(R.string.game_tips)
        val tipsDialog = TipsDialog.Builder().setTitle(title)
            .setContent(R.string.game_time_almost_over)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Confirming does nothing more, so play continues until the time-over status
                // arrives.
                override fun onPositiveClick() {
                }

                override fun onLoading(isLoading: Boolean, text: String?) {
                }

                override fun onNegativeClick() {
                }
            }).build()
        timeAlmostOverDialog = tipsDialog
        tipsDialog.show(supportFragmentManager)
    }

    /**
     * 游戏无网络可用
     */
    private fun showNoNetDialog(onConfirm: () -> Unit = {}) {
        if (noNetDialog?.isShowing == true) return
        val title = getString(R.string.game_tips)
        val tipsDialog = TipsDialog.Builder().setTitle(title)
            .setContent(R.string.game_net_failed)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Runs the caller's action: finish when the game info request fails, nothing
                    // when the network drops.
                    onConfirm()
                }

                override fun onLoading(isLoading: Boolean, text: String?) {
                }

                override fun onNegativeClick() {
                }
            }).build()
        noNetDialog = tipsDialog
        tipsDialog.show(supportFragmentManager)
    }

    /**
     * 游戏排队数过大的弹窗
     */
    private fun showQueueUpDialog() {
        if (queueUpDialog?.isShowing == true) return
        val title = getString(R.string.game_tips)
        val tipsDialog = TipsDialog.Builder().setTitle(title)
            .setContent(R.string.game_queue_num_too_much)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // 退出排队
                    CGClient.exitQueue()
                    finish()
                }

                override fun onLoading(isLoading: Boolean, text: String?) {
                }

                override fun onNegativeClick() {
                }
            }).build()
        queueUpDialog = tipsDialog
        tipsDialog.show(supportFragmentManager)
    }

    /**
     * 用户试玩超时的弹窗
     */
    private fun showOutTimeDialog() {
        if (outTimeDialog?.isShowing == true) return
        val title = getString(R.string.game_tips)
        val tipsDialog = TipsDialog.Builder().setTitle(title)
            .setContent(R.string.game_out_of_time)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.game_tips_positive)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    finish()
                }

                override fun onLoading(isLoading: Boolean, text: String?) {
                }

                override fun onNegativeClick() {
                }
            }).build()
        outTimeDialog = tipsDialog
        tipsDialog.show(supportFragmentManager)
    }

    private fun showQueuingDialog() {
        // Skips a second queuing dialog while the first is showing; a new one is created only
        // after the last is gone.
        if (queuingDialog?.isShowing == true) return
        val dialog = QueuingDialog().also { queuingDialog = it }
        dialog.show(supportFragmentManager)
    }
}
