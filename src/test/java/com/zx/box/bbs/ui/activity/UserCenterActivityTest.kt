/*
 * Tests the user center, reached through its router path, against a local backend and signed in as
 * player1. open starts the route with a userId and builds the activity from the recorded intent.
 * It then takes the activity's data binding and waits until the name is filled in. Helper readers
 * take tab titles, a page's list and its laid-out rows, and check a profile on the server. The
 * tests cover the header, the honor tab, following and unfollowing, the two lists with a game tap,
 * and the hidden follow buttons on the user's own page.
 */
package com.zx.box.bbs.ui.activity

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil.getBinding
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.UserPostAdapter
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.databinding.BbsActivityUserCenterBinding
import com.zx.box.bbs.databinding.BbsItemPostUserBinding
import com.zx.box.bbs.databinding.BbsItemUserReplyBinding
import com.zx.box.bbs.model.ViewUserInfo
import com.zx.box.bbs.ui.fragment.UserPostFragment
import com.zx.box.bbs.ui.fragment.UserReplyFragment
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.log.BLog
import com.zx.box.login.SignInStandIn
import com.zx.box.router.BoxRouter
import com.zx.net.RequestLoadState
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLog

/** The user center, reached by its route, against the backend's data file, signed in as player1 (10001). */
@RunWith(RobolectricTestRunner::class)
class UserCenterActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test has its own backend.
     */
    private val server = BackendServer.start(0)

    @Before
    fun signIn() {
        System.setProperty("server_base_url", server.baseUrl())
        ServerConfig.init(RuntimeEnvironment.getApplication())
        CacheManager.userInfoCache.userInfo = null
        assertTrue(SignInStandIn.signIn(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("server_base_url")
    }

    /** Idles the main looper until [done] holds (the requests answer on other threads). */
    private fun until(done: () -> Boolean) {
        // 250 rounds with a 20 ms sleep each allow about 5 s before the wait fails.
        repeat(250) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun open(userId: Long): Pair<UserCenterActivity, BbsActivityUserCenterBinding> {
        BoxRouter.start("/bbs_module/activity/user_center", android.os.Bundle().apply { putLong("userId", userId) })
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(UserCenterActivity::class.java, intent).setup().get()
        // The screen's root view is the first child of the content frame. getBinding gives null if
        // that view was not inflated through data binding, and the !! then fails.
        val binding = getBinding<BbsActivityUserCenterBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        until { binding.tvName.text.isNotEmpty() }
        return activity to binding
    }

    private fun tabs(binding: BbsActivityUserCenterBinding) =
        (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() }

    /** The list of the page [F] of the user center. */
    private inline fun <reified F : Fragment> UserCenterActivity.page() =
        supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()?.view as RecyclerView?

    private fun <T : ViewDataBinding> RecyclerView.rows() = (0 until childCount).map { getBinding<T>(getChildAt(it))!! }

    private fun profile(userId: Long): ViewUserInfo =
        runBlocking { (BBSRepository().viewUserInfo(userId) as RequestLoadState.Success).data!! }

    @Test
    fun anotherUsersPageShowsNameFrameGamesAndTheHonorTabOnlyWhenTheyHaveHonor() {
        // User 10003 has honor, so three tabs appear, along with one game and a visible frame.
        // User 10002 has two games, no frame and only two tabs.
        val (_, player3) = open(10003)
        until { tabs(player3).size == 3 && player3.recyclerViewGame.childCount == 1 }
        assertEquals("青柠", player3.tvName.text.toString())
        assertEquals(View.VISIBLE, player3.ivFrame.visibility)
        assertEquals(View.VISIBLE, player3.btnFollow.visibility)
        assertEquals("极速飞车", player3.recyclerViewGame.getChildAt(0).findViewById<TextView>(R.id.tv_game_name).text)
        assertEquals(listOf("互动", "帖子", "荣誉"), tabs(player3))

        val (_, player2) = open(10002)
        until { player2.recyclerViewGame.childCount == 2 }
        assertEquals(View.GONE, player2.ivFrame.visibility)
        assertEquals(listOf("互动", "帖子"), tabs(player2))
    }

    @Test
    fun followFollowsAtOnceAndUnfollowAsksFirst() {
        val (activity, binding) = open(10002)
        assertEquals("关注", binding.btnFollow.text.toString())
        // Following takes effect at once: the label changes and the server reports isFollow 1.
        binding.btnFollow.performClick()
        until { binding.btnFollow.text.toString() == "已关注" }
        assertEquals(1, profile(10002).isFollow)

        binding.btnTopFollow.performClick()
        shadowOf(getMainLooper()).idle()
        // Unfollowing from the top button first shows a ConfirmDialog. The server still says 1
        // while it is open, and only its negative button carries out the unfollow.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals(1, profile(10002).isFollow)
        dialog.requireView().findViewById<View>(com.zx.box.R.id.btn_tips_negative).performClick()
        until { binding.btnFollow.text.toString() == "关注" }
        assertEquals(0, profile(10002).isFollow)
    }

    @Test
    fun interactionsAndPostsListTheUsersItemsAndAGameAsksForItsDetail() {
        val (activity, binding) = open(10002)
        until { activity.page<UserReplyFragment>()?.childCount == 2 }
        assertEquals(listOf("感谢攻略", "明天分你一个"),
            activity.page<UserReplyFragment>()!!.rows<BbsItemUserReplyBinding>().map { it.data!!.getAllContent() })

        // Switches to the posts page without animation so the list can be waited on directly.
        binding.vp.setCurrentItem(1, false)
        until { activity.page<UserPostFragment>()?.adapter?.itemCount == 2 }
        // The adapter holds post 103 before post 101. Only the first laid-out row is compared,
        // because rows lists attached children only.
        assertEquals(listOf(103L, 101L), (activity.page<UserPostFragment>()!!.adapter as UserPostAdapter).data.map { it.id })
        assertEquals(listOf(103L), activity.page<UserPostFragment>()!!.rows<BbsItemPostUserBinding>().map { it.data!!.id }.take(1))

        until { binding.recyclerViewGame.childCount == 2 }
        // The game detail path has no route here, so the tap is checked through the router's log
        // message.
        binding.recyclerViewGame.getChildAt(0).performClick()
        assertTrue("no route matches /game_module/activity/game_detail" in ShadowLog.getLogsForTag(BLog.TAG).map { it.msg })
    }

    @Test
    fun ownPageHidesTheFollowButtons() {
        val (_, binding) = open(10001)
        assertEquals(View.GONE, binding.btnFollow.visibility)
        assertEquals(View.GONE, binding.btnTopFollow.visibility)
    }
}
