/*
 * Exercises the reply screen for reply 601 and the reply editor it opens, against a local backend.
 * Each test signs in through open, which honours a signin_account property one test sets. It waits
 * on the main looper for the reply to show, then acts on the screen or the editor. The editor
 * tests check the hint and the kept draft, refusing empty text, publishing, and the tip shown to a
 * second account. Published replies are checked on the server by fetching id 602.
 */
package com.zx.box.bbs.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import backend.BackendServer
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.widget.dialog.CommentReplyDialog
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.widget.dialog.TipsDialog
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

/** The reply screen and its reply editor against the backend stand-in (reply 601 by 晚风 on comment 501). */
@RunWith(RobolectricTestRunner::class)
class ReplyPraiseActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own backend.
     */
    private val server = BackendServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        System.setProperty("server_base_url", server.baseUrl())
        ServerConfig.init(app)
        // The cached user is cleared so each test's sign-in starts from nothing.
        CacheManager.userInfoCache.userInfo = null
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("server_base_url")
        // One test switches the account through this property, so it is cleared here to keep later
        // tests on the default account.
        System.clearProperty("signin_account")
    }

    /** Runs the main looper until [done] (the network answers on other threads). */
    private fun settle(done: () -> Boolean) {
        // 250 rounds with a 20 ms sleep each give the requests about 5 s of real time.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not settled")
    }

    /**
     * Signs in before the screen is built, using whatever signin_account property the test has
     * set. The sign-in result is not checked here.
     */
    private fun open(replyId: Long): ReplyPraiseActivity {
        SignInStandIn.signIn(app)
        val intent = Intent(app, ReplyPraiseActivity::class.java).putExtra("replyId", replyId)
        return Robolectric.buildActivity(ReplyPraiseActivity::class.java, intent).setup().get()
    }

    private fun ReplyPraiseActivity.info() =
        (findViewById<android.view.View>(com.zx.box.bbs.R.id.cl_info) as android.view.ViewGroup)

    private fun ReplyPraiseActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the reply and gives the editor that opens. */
    private fun ReplyPraiseActivity.openEditor(): CommentReplyDialog {
        info().performClick()
        var dialog: CommentReplyDialog? = null
        // The dialog is fetched again on each round because the fragment is added asynchronously.
        // The wait ends once it has a view, so its fields can be read.
        settle { dialog = supportFragmentManager.findFragmentByTag("CommentReplyDialog") as CommentReplyDialog?; dialog?.view != null }
        return dialog!!
    }

    private fun CommentReplyDialog.editor() = view!!.findViewById<TextView>(com.zx.box.bbs.R.id.rich_edit_text)

    /** The reply the editor publishes next (the data file's last is 601), null while there is none. */
    private fun nextReply() = runBlocking { runCatching { (BBSRepository().getReplyInfo(602) as RequestLoadState.Success).data }.getOrNull() }

    @Test
    fun showsTheReplyLikesItAndAsksTheRouterForTheOriginalPost() {
        val activity = open(601)
        settle { activity.text(com.zx.box.bbs.R.id.tv_name) == "晚风" }
        assertEquals("明天分你一个", (activity.findViewById<android.view.ViewGroup>(com.zx.box.bbs.R.id.rdv_content).getChildAt(0) as TextView).text.toString())
        assertEquals("1", activity.text(com.zx.box.bbs.R.id.tv_like))
        // The like count goes from 1 to 2 once the server answers.
        activity.findViewById<TextView>(com.zx.box.bbs.R.id.tv_like).performClick()
        settle { activity.text(com.zx.box.bbs.R.id.tv_like) == "2" }
        activity.findViewById<TextView>(com.zx.box.bbs.R.id.tv_view_original_post).performClick()
        assertTrue(ShadowLog.getLogsForTag(BLog.TAG).any { it.msg == "no route matches /bbs_module/activity/post_detail" })
    }

    @Test
    fun editorAnswersTheAuthorKeepsTheDraftRefusesEmptyTextAndPublishes() {
        val activity = open(601)
        settle { activity.text(com.zx.box.bbs.R.id.tv_name) == "晚风" }
        var dialog = activity.openEditor()
        assertEquals("回复 晚风", dialog.editor().hint)
        dialog.editor().text = "先存着"
        // Only a key-down Back is sent to the dialog. The test then waits for the dialog to go,
        // and reopening it must show the same text, so the draft is kept.
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle { dialog.dialog == null }
        dialog = activity.openEditor()
        settle { dialog.editor().text.toString() == "先存着" }

        // Publishing empty text is refused with a toast and the dialog stays open.
        dialog.editor().text = ""
        dialog.view!!.findViewById<TextView>(com.zx.box.bbs.R.id.tv_reply).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "请输入回复内容" }
        dialog.editor().text = "好的"
        dialog.view!!.findViewById<TextView>(com.zx.box.bbs.R.id.tv_reply).performClick()
        // The dialog closing marks a finished publish. The new reply is then checked on the
        // server: it hangs off comment 501, is addressed to user 10002 and carries the typed text.
        settle { activity.supportFragmentManager.findFragmentByTag("CommentReplyDialog") == null }
        val reply = nextReply()!!
        assertEquals(listOf<Any>(501L, 10002L, "好的"), listOf(reply.postCommentId, reply.repliedUserId, reply.getAllContent()))
    }

    @Test
    fun userWithoutBoundPhoneGetsTheTipInsteadOfPublishing() {
        // With player2 signed in, the publish tap shows a TipsDialog, and reply 602 must still not
        // exist afterwards.
        System.setProperty("signin_account", "player2")
        val activity = open(601)
        settle { activity.text(com.zx.box.bbs.R.id.tv_name) == "晚风" }
        val dialog = activity.openEditor()
        dialog.editor().text = "好的"
        dialog.view!!.findViewById<TextView>(com.zx.box.bbs.R.id.tv_reply).performClick()
        settle { activity.supportFragmentManager.findFragmentByTag("TipsDialog") is TipsDialog }
        assertEquals(null, nextReply())
    }

    @Test
    fun unknownReplyClosesTheScreen() {
        // No reply has id 99999, so the test only passes once the screen finishes.
        val activity = open(99999)
        settle { activity.isFinishing }
    }
}
