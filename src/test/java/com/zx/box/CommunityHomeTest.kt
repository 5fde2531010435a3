/*
 * Drives the community home of MainActivity under Robolectric against a BackendServer started for
 * each test. Before each test, ServerConfig is pointed at that server through the server_base_url
 * property, and the cached user and token are cleared. start then seeds the recently visited
 * communities in MMKV, signs in if asked and builds the activity. The helpers advance the main
 * looper until the screen reaches a state, find post rows and dialog views, tap them, and read the
 * server or the stored list back. Navigation is checked through the route messages logged under
 * BLog.TAG.
 */
package com.zx.box

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.ui.fragment.ForumForumFragment2
import com.zx.box.bbs.ui.fragment.NewBBSFragment2
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.log.BLog
import com.zx.box.login.SignInStandIn
import com.zx.net.NetEngine
import com.zx.net.RequestLoadState
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The community home as the app starts it (MainActivity) against the backend stand-in's data:
 * forum 1 has posts 103 and 101 of user 10002 and 102 of user 10003, whom player1 (10001) follows.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityHomeTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, stopped in
     * stopBackend.
     */
    private val server = BackendServer.start(0)
    private lateinit var activity: MainActivity

    @Before
    fun useBackend() {
        // Set before init, which prefers the system property to the settings resource and rebuilds
        // NetEngine's Retrofit for this address.
        System.setProperty("server_base_url", server.baseUrl())
        ServerConfig.init(RuntimeEnvironment.getApplication())
        // Each test starts signed out with no token; start signs in when asked.
        CacheManager.userInfoCache.userInfo = null
        NetEngine.tokenProvider = { null }
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("server_base_url")
    }

    /** Starts the app with [recent] as the recently visited communities, signed in or not. */
    private fun start(recent: List<Long>, signIn: Boolean = true) {
        val names = mapOf(1L to "星际农场", 2L to "极速飞车", 3L to "星海战纪")
        // Stored as ForumTabVo JSON under key_community_lately; an id without a name here gets one
        // such as "forum 11".
        MMKVUtils.setString("key_community_lately", Gson().toJson(recent.map { ForumTabVo(it, names[it] ?: "forum $it", "") }))
        if (signIn) assertTrue(SignInStandIn.signIn(RuntimeEnvironment.getApplication()))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Runs up to 250 rounds, each moving the looper clock 100 ms and sleeping 30 ms of real time
     * for the IO threads: about 25 s of looper time before the test fails.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(30)
        }
        fail("timed out waiting for $what")
    }

    private val home get() = activity.supportFragmentManager.fragments.first() as NewBBSFragment2
    private val pager get() = activity.findViewById<ViewPager2>(R.id.vp_community)
    /**
     * ViewPager2's fragment adapter tags its pages "f" plus the item id; this takes the id to
     * equal the position.
     */
    private fun page() = home.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as ForumForumFragment2
    private fun posts() = page().getPostAdapter()

    /** Row [postId] of the page on screen. */
    private fun row(postId: Long): View {
        // A post not on the page gives -1, and the !! below then fails the test.
        val position = posts().data.indexOfFirst { it.id == postId }
        val list = page().view!!.findViewById<RecyclerView>(R.id.rv_post)
        list.scrollToPosition(position)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The visible views named [id] in the topmost window having one (a dialog over the screen first). */
    private fun views(id: String) = AppLauncher.roots(activity).reversed().asSequence()
        .map { root -> mutableListOf<View>().also { AppLauncher.find(root, id, it) } }.first { it.isNotEmpty() }

    /** A tap on [view]: it goes to the view or to the nearest parent that takes clicks. */
    private fun tap(view: View) {
        var v = view
        // Climbs only by click listeners, not by isClickable as AppLauncher does.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(getMainLooper()).idle()
    }

    private fun recent() = Gson().fromJson<List<ForumTabVo>>(MMKVUtils.getString("key_community_lately"),
        object : TypeToken<List<ForumTabVo>>() {}.type).map { it.id }

    /**
     * Reads the count from the server itself, not from the screen; the cast fails the test if the
     * request did not succeed.
     */
    private fun likes(postId: Long) = runBlocking {
        ((BBSRepository().getPostInfo(postId, false)) as RequestLoadState.Success).data!!.likesNumCount
    }

    /**
     * A tap that navigates is seen here by its "no route matches <path>" message under BLog.TAG.
     */
    private fun routesAsked() = ShadowLog.getLogsForTag(BLog.TAG).map { it.msg }

    @Test
    fun homeShowsAPagePerRecentCommunityListingItsPostsAndALikeCounts() {
        // Posts come newest id first. Liking 101, the last row, takes its count from 1 to 2, and
        // the row's count text is the second child of tv_post_like.
        start(listOf(1, 2))
        waitFor("forum 1's posts") { pager.adapter?.itemCount == 2 && posts().itemCount == 3 }
        assertEquals(listOf(103L, 102L, 101L), posts().data.map { it.id })
        assertEquals("星际农场", activity.findViewById<TextView>(R.id.tv_community_name).text.toString())

        tap(row(101).findViewById(R.id.tv_post_like))
        waitFor("the like") { posts().data.last().isLiked == 1 }
        assertEquals(2, likes(101))
        assertEquals("2", (row(101).findViewById<ViewGroup>(R.id.tv_post_like).getChildAt(1) as TextView).text.toString())

        tap(row(102))
        assertTrue("no route matches /bbs_module/activity/post_detail" in routesAsked())
    }

    @Test
    fun unfollowAsksFirstAndAFollowShowsOnTheAuthorsOtherPosts() {
        start(listOf(1))
        waitFor("forum 1's posts") { posts().itemCount == 3 }
        // Following 103's author, user 10002, also marks 101, and 102's author is already
        // followed, so every row ends up followed.
        tap(row(103).findViewById(R.id.tv_attention))
        waitFor("the follow") { posts().data.all { it.isFollow == 1 } }
        assertEquals("已关注", row(101).findViewById<TextView>(R.id.tv_attention).text.toString())

        tap(row(102).findViewById(R.id.tv_attention))
        // An unfollow waits for the confirmation dialog; only btn_tips_negative in that dialog
        // carries the unfollow out.
        assertEquals(1, posts().data[1].isFollow)
        tap(views("btn_tips_negative").single())
        waitFor("the unfollow") { posts().data[1].isFollow == 0 }
        assertEquals(listOf(1, 0, 1), posts().data.map { it.isFollow })
    }

    @Test
    fun changeCommunitySearchesByNameSwitchesThePageAndPutsItFirstAndEditModeDeletes() {
        // There are ten recent communities. The second match of "农场" enters forum 4, which goes to
        // the front of both the pages and the stored list.
        start(listOf(2, 3, 11, 12, 13, 14, 15, 16, 17, 18))
        waitFor("the pages") { pager.adapter?.itemCount == 10 }
        tap(activity.findViewById(R.id.ll_change_community))
        tap(views("sl_search_default_root").single())
        views("et_search_community").single().let { (it as EditText).setText("农场") }
        waitFor("the matches") { views("rv_search_community").single().let { (it as RecyclerView).adapter!!.itemCount == 2 } }
        tap(views("tv_enter_community")[1])
        waitFor("forum 4's page") { recent().first() == 4L && posts().data.isEmpty() && page().isResumed }
        // the home keeps the eleven; the stored list, the first ten
        assertEquals(11, pager.adapter!!.itemCount)
        assertEquals(listOf(4L, 2, 3, 11, 12, 13, 14, 15, 16, 17), recent())
        assertEquals(0, pager.currentItem)
        assertEquals("像素农场物语", activity.findViewById<TextView>(R.id.tv_community_name).text.toString())

        tap(activity.findViewById(R.id.ll_change_community))
        tap(views("tv_edit_lately_community").single())
        // Deletes the second recent entry, forum 2; the home's eleven less that entry leave ten,
        // so 18 is stored again.
        tap(views("iv_delete_community")[1])
        views("iv_close_search_dialog").single().performClick()
        // One root window left means the dialog has closed.
        waitFor("the dialog to close") { AppLauncher.roots(activity).size == 1 && pager.adapter?.itemCount == 10 }
        assertEquals(listOf(4L, 3, 11, 12, 13, 14, 15, 16, 17, 18), recent())
    }

    @Test
    fun signedOutALikeAsksForTheLoginRoute() {
        // Signed out, a like asks for the login route and the count stays 1.
        start(listOf(1), signIn = false)
        waitFor("forum 1's posts") { posts().itemCount == 3 }
        tap(row(101).findViewById(R.id.tv_post_like))
        assertTrue("no route matches /login_module/activity/login" in routesAsked())
        assertEquals(1, likes(101))
    }
}
