/*
 * Runs the community like request through the follow service and reads the result back through the
 * repository, against a local backend. Setup points the server config at that backend, clears the
 * cached user and makes the token provider return null, so each test starts signed out. Teardown
 * stops the backend and removes the base-URL property. The like test toggles one post's like twice
 * and reads the post after each toggle, so the flag and the like count are seen to move together.
 */
package com.zx.box.bbs.api

import backend.BackendServer
import com.zx.box.bbs.model.LikedType
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.service.FollowService
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.SignInStandIn
import com.zx.box.router.BoxRouter
import com.zx.net.NetEngine
import com.zx.net.RequestLoadState
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The community requests against the backend stand-in's data file, signed in as player1 (10001). */
@RunWith(RobolectricTestRunner::class)
class BBSRepositoryTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own backend
     * and repository.
     */
    private val server = BackendServer.start(0)
    private val repository = BBSRepository()

    @Before
    fun signIn() {
        // The base URL goes into a system property ahead of ServerConfig.init. It is cleared again
        // in teardown so it cannot leak into other test classes.
        System.setProperty("server_base_url", server.baseUrl())
        ServerConfig.init(RuntimeEnvironment.getApplication())
        CacheManager.userInfoCache.userInfo = null
        NetEngine.tokenProvider = { null }
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("server_base_url")
    }

    /**
     * Unwraps a successful result. Any other state fails the test with a ClassCastException, and a
     * null payload fails it with a NullPointerException.
     */
    private fun <T> data(state: RequestLoadState<T>): T = (state as RequestLoadState.Success).data!!

    @Test
    fun likeIsRefusedSignedOutAndTogglesWithItsCountSignedIn() = runBlocking {
        val service = BoxRouter.navigation("/bbs_module/service/follow") as FollowService
        // The same call that succeeds later is first made signed out, and it comes back as a 401
        // error state rather than a change.
        assertEquals(RequestLoadState.Error(401, "请先登录"), service.userLiked(LikedType.POST, 101, 10002))
        assertTrue(SignInStandIn.signIn(RuntimeEnvironment.getApplication()))
        assertEquals(10001L, UserInfoUtils.getUserId())
        // The first call sets isLiked to 1 and raises the count to 2. The second identical call
        // sets it back to 0 and 1, so the request toggles rather than sets.
        assertEquals(1, data(service.userLiked(LikedType.POST, 101, 10002)).isLiked)
        val liked = data(repository.getPostInfo(101, false))
        assertEquals(1 to 2, liked.isLiked to liked.likesNumCount)
        assertEquals(0, data(service.userLiked(LikedType.POST, 101, 10002)).isLiked)
        val unliked = data(repository.getPostInfo(101, false))
        assertEquals(0 to 1, unliked.isLiked to unliked.likesNumCount)
    }
}
