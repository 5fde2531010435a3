/*
 * Drives the image preview the way a user reaches it. Setup signs in, stores forum 1 as a recently
 * visited forum and builds the main screen. It then waits for that forum's page to list three
 * posts, taps the second image of post 103, and builds the preview from the intent the tap
 * started. The tests then check the page the preview opens on and a like that reaches the server.
 * They also check saving into the media store, and the comment button, which closes the preview
 * and logs that the post-detail path has no route.
 */
package com.zx.box.bbs.ui.activity

import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.gson.Gson
import com.zx.box.MainActivity
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.ui.fragment.ForumForumFragment2
import com.zx.box.bbs.ui.fragment.NewBBSFragment2
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.log.BLog
import com.zx.box.login.SignInStandIn
import com.zx.net.RequestLoadState
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The image preview as a user opens it: the second image of post 103 tapped in forum 1's page of
 * the community home, signed in as player1 (10001).
 */
@RunWith(RobolectricTestRunner::class)
class ImgPreviewPostActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own backend.
     */
    private val server = BackendServer.start(0)
    private lateinit var home: MainActivity
    private lateinit var preview: ImgPreviewPostActivity

    @Before
    fun openPreviewFromTheHome() {
        System.setProperty("server_base_url", server.baseUrl())
        ServerConfig.init(RuntimeEnvironment.getApplication())
        CacheManager.userInfoCache.userInfo = null
        assertTrue(SignInStandIn.signIn(RuntimeEnvironment.getApplication()))
        // The recent-forum list is stored before the main screen is built, so it is already in
        // place when the home screen starts.
        MMKVUtils.setString("key_community_lately", Gson().toJson(listOf(ForumTabVo(1, "星际农场", ""))))
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The page is looked up again on every call because it may not exist yet. singleOrNull
        // gives null both when there is no such fragment and when there are several, so the wait
        // simply continues.
        val page = { (home.supportFragmentManager.fragments.first() as NewBBSFragment2).childFragmentManager.fragments
            .filterIsInstance<ForumForumFragment2>().singleOrNull() }
        until { page()?.getPostAdapter()?.itemCount == 3 }
        val list = page()!!.requireView().findViewById<RecyclerView>(R.id.rv_post)
        // Finds the row for post 103 through its index in the adapter data.
        // findViewHolderForAdapterPosition returns null when that row is not laid out, and the !!
        // then fails the setup.
        val row = list.findViewHolderForAdapterPosition(page()!!.getPostAdapter().data.indexOfFirst { it.id == 103L })!!.itemView
        // Child 1 of the post's content view is taken as the image group, and child 1 of that
        // group, the second image, is tapped. This is why the preview is expected to open at page
        // index 1.
        val images = (row.findViewById<ViewGroup>(R.id.pcv_content)).getChildAt(1) as ViewGroup
        images.getChildAt(1).performClick()
        // Under Robolectric the tap only records the intent, so the preview activity is built by
        // hand from that recorded intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        preview = Robolectric.buildActivity(ImgPreviewPostActivity::class.java, intent).setup().get()
        // Waits until the post info has reached the binding, then moves the looper clock 300 ms to
        // run UI work that was posted with a delay.
        until { preview.mBinding.data?.info?.value != null }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("server_base_url")
    }

    /**
     * Tries up to 250 times: it idles the main looper, checks the condition, then sleeps 20 ms so
     * the request threads can answer. That is about 5 s of real time before it fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(250) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Reads the like flag straight from the server through a fresh repository, independent of what
     * the screen shows.
     */
    private fun liked(postId: Long) =
        runBlocking { (BBSRepository().getPostInfo(postId, false) as RequestLoadState.Success).data!!.isLiked }

    @Test
    fun opensOnTheTappedImageAndLikeChangesThePostOnTheServer() {
        assertEquals(1, preview.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(preview.getCurrentImgUrl()!!.endsWith("/img/farm-b.png"))
        assertEquals(View.VISIBLE, preview.mBinding.llBottom.visibility)
        assertEquals(0, liked(103))

        // The like button's text turning to "1", followed by the server reporting isLiked 1, shows
        // that the tap was written through to the backend and not only drawn.
        preview.mBinding.tvLike.performClick()
        until { preview.mBinding.tvLike.text.toString() == "1" }
        assertEquals(1, liked(103))
    }

    @Test
    fun saveAddsTheImageToTheMediaStore() {
        preview.mBinding.tvSave.performClick()
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // single() fails if the save produced no insert or more than one, so exactly one row went
        // into external images, with a PNG MIME type.
        val insert = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun commentGoesBackAndTheListAsksForThePostDetail() {
        preview.mBinding.tvComment.performClick()
        // 400 ms of looper time is enough for the preview to start finishing. A further 900 ms
        // lets the delayed navigation run and log that the route is missing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(preview.isFinishing)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900))
        assertTrue("no route matches /bbs_module/activity/post_detail" in ShadowLog.getLogsForTag(BLog.TAG).map { it.msg })
    }
}
