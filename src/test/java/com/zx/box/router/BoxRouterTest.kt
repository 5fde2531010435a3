/*
 * Tests the router using route targets declared only for these tests: an activity with injected
 * fields and an empty class registered as a service. The tests cover a URI whose query fills the
 * activity's fields, helper jumps that start the main screen, a service lookup that returns one
 * shared instance, paths with no route that log "not found", and an interceptor that ends a
 * request early.
 */
package com.zx.box.router

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.MainActivity
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.router.core.UriRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@Route(path = "/test/activity/routed")
class RoutedActivity : Activity() {
    @Autowired
    @JvmField
    var userId = 0L

    @Autowired
    @JvmField
    var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BoxRouter.inject(this)
    }
}

/**
 * Has no members, because only the service's type and identity are checked.
 */
@Route(path = "/test/service/counter")
class CounterService

@RunWith(RobolectricTestRunner::class)
class BoxRouterTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun logs() = ShadowLog.getLogsForTag(BLog.TAG).map { it.msg }

    @Test
    fun uriRequestStartsTheRoutedScreenAndInjectFillsItsParameters() {
        // The query values arrive as extras: "5" becomes the Long field 5 and name becomes "box".
        // A successful start is logged as "onSuccess".
        BoxRouter.startUri("/test/activity/routed?userId=5&name=box")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(RoutedActivity::class.java, intent).setup().get()
        assertEquals(5L, activity.userId)
        assertEquals("box", activity.name)
        assertTrue("onSuccess" in logs())
    }

    @Test
    fun jumpsStartScreensByRouteAndAProviderIsMadeOnce() {
        RouterHelper.Main.jump2Main(3)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra("tab", 0))
        val service = BoxRouter.navigation("/test/service/counter")
        assertTrue(service is CounterService)
        // A second lookup of the same path returns the very same object, so the service is made
        // once and then reused.
        assertSame(service, BoxRouter.navigation("/test/service/counter"))
    }

    @Test
    fun aPathWithoutRouteStartsNothingAndEndsWithNotFound() {
        // Neither the helper jump nor the URI starts anything. Looking up an unknown service path
        // gives Unit, not null, and the failure is logged with code 404.
        RouterHelper.BBS.jump2PostDetail(7)
        BoxRouter.startUri("/bbs_module/activity/post_detail?postId=7")
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(Unit, BoxRouter.navigation("/test/service/none"))
        assertTrue("no route matches /bbs_module/activity/post_detail" in logs())
        assertTrue("onError msg:no route matches /bbs_module/activity/post_detail code:404" in logs())
    }

    @Test
    fun anInterceptorThatCompletesStopsTheRequest() {
        val root = DefaultRootUriHandler(app)
        // The interceptor sets a message and completes with 403 instead of passing the request on.
        // No activity starts, and the log joins that message and code.
        root.addInterceptor { request, callback ->
            request.errorMsg = "stopped"
            callback.onComplete(403)
        }
        root.startUri(UriRequest(app, Uri.parse("/app/activity/main")))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue("onError msg:stopped code:403" in logs())
    }
}
