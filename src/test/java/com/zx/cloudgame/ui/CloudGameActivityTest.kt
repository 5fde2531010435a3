/*
 * Tests the cloud-game screen started with a game id against a local backend, signed in as
 * player1. It moves the looper clock through the play session: the loading screen, the float menu
 * and network overlay, the time warnings, and an out-of-time next start. It also covers a game
 * with no time left, a missing or unknown game, Back after configuration changes, and queuing.
 * Queuing is set through the static HmcpVideoView.queueAhead, which teardown resets along with the
 * cached user.
 */
package com.zx.cloudgame.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.haima.hmcp.widgets.HmcpVideoView
import com.zx.box.common.cache.CacheManager
import com.zx.box.login.SignInStandIn
import com.zx.cloudgame.R
import com.zx.net.init.util.ServerConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The cloud-game screen as the app starts it, against the backend stand-in, signed in as player1. */
@RunWith(RobolectricTestRunner::class)
class CloudGameActivityTest {
    private val server = BackendServer.start(0)

    @Before
    fun signIn() {
        System.setProperty("server_base_url", server.baseUrl())
        ServerConfig.init(RuntimeEnvironment.getApplication())
        assertTrue(SignInStandIn.signIn(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stop() {
        // queueAhead is static, so it is reset here to keep one test's queue from reaching the
        // next.
        HmcpVideoView.queueAhead = 0
        CacheManager.userInfoCache.userInfo = null
        server.stop()
        System.clearProperty("server_base_url")
    }

    private fun start(gameCloudId: Long): CloudGameActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CloudGameActivity::class.java)
            .putExtra("gameCloudId", gameCloudId).putExtra("gameName", "Star Farm").putExtra("gameIconUrl", "")
        // Window focus is reported as gained after setup, before the test looks at the screen.
        return Robolectric.buildActivity(CloudGameActivity::class.java, intent).setup().windowFocusChanged(true).get()
    }

    /** Lets the main looper and the request threads run until [done] holds (5 s at most). */
    private fun waitUntil(done: () -> Boolean) {
        // 100 rounds with a 50 ms sleep each give the request threads up to 5 s.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Waits for the game's info: the loading screen then shows the game's name. */
    private fun waitUntilInfo(activity: CloudGameActivity) =
        waitUntil { activity.findViewById<TextView>(R.id.tv_game_name).text.toString() == "Star Farm" }

    /**
     * Moves the looper clock forward and runs each task that comes due, without waiting in real
     * time. This is how minutes of play fit in a test.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun CloudGameActivity.dialog(tag: String) =
        supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun playsAGameWithTimeLeftUntilItsTimeRunsOutAndTheNextStartIsOutOfTime() {
        val activity = start(1)
        val loading = activity.findViewById<View>(R.id.cl_game_loading)
        waitUntilInfo(activity)
        pass(3)
        assertEquals(View.GONE, loading.visibility)
        val floatButton = activity.findViewById<View>(com.zx.box.R.id.vm_float_point)
        assertEquals(View.VISIBLE, floatButton.visibility)

        // Opening the menu hides the float button. With the network switch on, closing the menu
        // leaves the delay overlay showing, and its text is the round-trip value followed by "ms".
        floatButton.performClick(); pass(1)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_menu_content).visibility)
        assertEquals(View.GONE, floatButton.visibility)
        activity.findViewById<Switch>(R.id.sw_cloud_device_net_state).isChecked = true
        activity.findViewById<View>(R.id.view_pack_up).performClick(); pass(3)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_menu_content).visibility)
        // the network overlay follows the stand-in's delay info
        val viewModel = ViewModelProvider(activity)[CloudGameViewModel::class.java]
        val rtt = activity.findViewById<View>(R.id.cl_rtt)
        assertEquals(View.VISIBLE, rtt.visibility)
        assertTrue(viewModel.videoStats.value!!.contains("fps"))
        assertEquals("${viewModel.videoRtt.value}ms", viewModel.videoRttText.value)

        // 250 s after the menu closed, the almost-over tip is up. 50 s later the time-over tip
        // replaces it, and confirming that tip finishes the screen.
        pass(250)
        assertEquals(activity.getString(R.string.game_time_almost_over),
            activity.dialog("TipsDialog")!!.text(com.zx.box.R.id.tv_tips_content))
        pass(50)
        val over = activity.dialog("TipsDialog")!!
        assertEquals(activity.getString(R.string.game_time_over), over.text(com.zx.box.R.id.tv_tips_content))
        over.requireView().findViewById<View>(com.zx.box.R.id.btn_tips_positive).performClick()
        assertTrue(activity.isFinishing)

        // the SDK accounted the whole trial on the backend: the next start is out of time
        val next = start(1)
        waitUntil { next.dialog("TipsDialog") != null }
        assertEquals(next.getString(R.string.game_out_of_time), next.dialog("TipsDialog")!!.text(com.zx.box.R.id.tv_tips_content))
    }

    @Test
    fun noTimeLeftShowsTheDialogAndNeverStarts() {
        // Game 2 has no time left. After 5 s the out-of-time tip is still showing, the game view's
        // first child still has empty text, and the screen stays open until the user acts.
        val activity = start(2)
        waitUntil { activity.dialog("TipsDialog") != null }
        pass(5)
        assertEquals(activity.getString(R.string.game_out_of_time),
            activity.dialog("TipsDialog")!!.text(com.zx.box.R.id.tv_tips_content))
        assertEquals("", activity.findViewById<HmcpVideoView>(R.id.gameView).getChildAt(0).let { (it as TextView).text.toString() })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun noGameOrAnUnknownOneClosesTheScreen() {
        // Id 0 finishes the screen during setup. Id 99 gets a failed-request tip, and the screen
        // finishes only after its positive button is pressed.
        assertTrue(start(0).isFinishing)
        // the failed info request says so, and the screen closes once the user confirms
        val unknown = start(99)
        waitUntil { unknown.dialog("TipsDialog") != null }
        val tip = unknown.dialog("TipsDialog")!!
        assertEquals(unknown.getString(R.string.game_net_failed), tip.text(com.zx.box.R.id.tv_tips_content))
        assertFalse(unknown.isFinishing)
        tip.requireView().findViewById<View>(com.zx.box.R.id.btn_tips_positive).performClick()
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun backLeavesTheGameAfterTurningTheScreen() {
        val activity = start(1)
        waitUntilInfo(activity)
        // Two configuration changes are sent in a row, and Back still finishes the screen
        // afterwards.
        repeat(2) { activity.onConfigurationChanged(Configuration(activity.resources.configuration)) }
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun queuesThenStartsOrRefusesWhenTheQueueIsFull() {
        // Two players ahead: the queue dialog counts 2, then 1 after 2 s. After 3 s more it is
        // gone and the loading screen is hidden.
        HmcpVideoView.queueAhead = 2
        val activity = start(1)
        waitUntilInfo(activity)
        pass(2)
        val queuing = activity.dialog("QueuingDialog")!!
        assertEquals(activity.getString(R.string.game_queuing_num, 2), queuing.text(R.id.tv_queuing_num))
        pass(2)
        assertEquals(activity.getString(R.string.game_queuing_num, 1), queuing.text(R.id.tv_queuing_num))
        pass(3)
        assertFalse(queuing.isAdded)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_game_loading).visibility)

        // One more than QUEUE_LIMIT ahead is refused with a tip, and confirming it finishes the
        // screen.
        HmcpVideoView.queueAhead = HmcpVideoView.QUEUE_LIMIT + 1
        val full = start(1)
        waitUntilInfo(full)
        pass(2)
        val tip = full.dialog("TipsDialog")!!
        assertEquals(full.getString(R.string.game_queue_num_too_much), tip.text(com.zx.box.R.id.tv_tips_content))
        tip.requireView().findViewById<View>(com.zx.box.R.id.btn_tips_positive).performClick()
        assertTrue(full.isFinishing)
    }
}
