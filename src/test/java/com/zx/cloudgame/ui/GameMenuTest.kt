/*
 * Robolectric tests of the cloud game menu. The first test starts the menu test screen through the
 * router and checks the settings panel and the definition picker. It then rebuilds the activity to
 * confirm that the chosen definition and the network switch were kept, and expects the exit row to
 * finish the activity. The second test swaps the gift fragment into the menu and checks that one
 * gift copies a code and another starts a view intent.
 */
package com.zx.cloudgame.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.game.ui.activity.CloudMenuTestActivity
import com.zx.box.router.BoxRouter
import com.zx.cloudgame.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameMenuTest {
    /**
     * Runs the tasks queued on the main looper, so work that a click posts is done before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openMenu(): CloudMenuTestActivity {
        val activity = Robolectric.buildActivity(CloudMenuTestActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_menu).performClick()
        idle()
        return activity
    }

    @Test
    fun menuTestScreenShowsTheMenuAndKeepsItsSettings() {
        // Robolectric records started activities instead of launching them, so the started intent
        // is read back from the application's shadow.
        assertTrue(BoxRouter.start("/game_module/activity/menu_test"))
        assertEquals(CloudMenuTestActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)

        var activity = openMenu()
        val actions = activity.findViewById<RecyclerView>(R.id.rcv_action)
        assertEquals(1, actions.childCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_menu_setting).visibility)

        // the picker opens from the label and from the arrow; the choice is kept
        activity.findViewById<View>(R.id.tv_resolution).performClick(); idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_menu_definition).visibility)
        activity.findViewById<View>(R.id.tv_high_definition).performClick(); idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_menu_definition).visibility)
        activity.findViewById<View>(R.id.iv_menu_unfold).performClick(); idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_menu_definition).visibility)
        // Setting isChecked calls any checked-change listener the way a user toggle would; idle
        // lets whatever that listener posts finish before the activity is rebuilt.
        activity.findViewById<Switch>(R.id.sw_cloud_device_net_state).isChecked = true
        idle()

        // This is a new activity instance, so the checks below pass only if the earlier choices
        // were stored outside the old activity.
        activity = openMenu()
        assertEquals(activity.getString(R.string.menu_high_definition), activity.findViewById<TextView>(R.id.tv_resolution).text.toString())
        assertTrue(activity.findViewById<Switch>(R.id.sw_cloud_device_net_state).isChecked)

        activity.findViewById<View>(R.id.ll_exit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun giftPanelCopiesACodeOrOpensTheDownloadPage() {
        val activity = openMenu()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_menu, GameMenuGiftFragment()).commitNow()
        idle()
        val gifts = activity.findViewById<RecyclerView>(R.id.rv_gift_gain_at_once)
        // Measuring and laying out by hand gives the list a 1000 by 1000 area, so it creates item
        // views without a window layout pass.
        gifts.measure(0, 0); gifts.layout(0, 0, 1000, 1000)
        assertEquals(2, gifts.childCount)

        gifts.getChildAt(0).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1", clipboard.primaryClip?.getItemAt(0)?.text)

        gifts.getChildAt(1).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }
}
