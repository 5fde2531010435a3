package com.zx.box.common.util

import androidx.fragment.app.FragmentActivity
import com.zx.box.R
import com.zx.box.common.widget.dialog.TipsDialog

/** Tips shown on the way to an action the user may not take yet. */
object DialogManager {
    /** Tells the user to bind a phone number first (required to post). */
    fun showBindPhoneTipDialog(activity: FragmentActivity) {
        TipsDialog.Builder()
            .setTitle(activity.getString(R.string.common_bind_phone_title))
            .setContent(R.string.common_bind_phone_tip)
            .setPositiveBtnText(R.string.common_i_know)
            .build()
            .show(activity.supportFragmentManager)
    }
}
