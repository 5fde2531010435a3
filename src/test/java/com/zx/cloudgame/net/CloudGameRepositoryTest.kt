/*
 * Runs the cloud-game info request through launchResult2 against a local backend, signed in by a
 * token taken from the backend itself. One test makes three requests in order, with the state
 * changed between them. An unknown game gives a server error code. A null token gives 401. A
 * stopped server sends the request to the failure callback with the network message.
 */
package com.zx.cloudgame.net

import android.os.Looper
import androidx.lifecycle.ViewModel
import backend.BackendServer
import com.zx.net.ErrorCodeUtils
import com.zx.net.NetEngine
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.net.init.util.ServerConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cloud-game requests against the backend stand-in, signed in as player1 of its data file. */
@RunWith(RobolectricTestRunner::class)
class CloudGameRepositoryTest {
    private val server = BackendServer.start(0)

    @Before
    fun pointAppAtBackend() {
        System.setProperty("server_base_url", server.baseUrl())
        ServerConfig.init(RuntimeEnvironment.getApplication())
        // The token comes straight from the backend's own sign-in and is handed to the network
        // engine through tokenProvider.
        val token = server.signIn("player1", "123456")
        NetEngine.tokenProvider = { token }
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("server_base_url")
    }

    @Test
    fun serverErrorsAndFailedRequestsReachTheirCallbacks() {
        val viewModel = object : ViewModel() {}
        // Launches the request in a bare view model and records which callback ran. The failure
        // callback receives the thrown error, while adapterUiFromResponseSingle2 splits a reply
        // into success or code and message.
        fun request(id: Long): String? {
            var outcome: String? = null
            viewModel.launchResult2({ CloudGameRepository().getCloudGameInfo(id) },
                { outcome = "fail: " + ErrorCodeUtils.getErrorString(it) }) {
                it.adapterUiFromResponseSingle2({ outcome = "success" }) { code, msg -> outcome = "$code $msg" }
            }
            val end = System.currentTimeMillis() + 10_000
            // Idles the main looper for up to 10 s of real time until a callback has run. On a
            // timeout the result is null and the assertion fails.
            while (outcome == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
            return outcome
        }
        assertEquals("404 云游戏不存在", request(99))
        // The order matters here. Clearing the token only affects the next request, and the server
        // must be stopped last, because after that every request fails.
        NetEngine.tokenProvider = { null }
        assertEquals("401 请先登录", request(1))
        server.stop()
        assertEquals("fail: 网络连接失败，请检查网络", request(1))
    }
}
