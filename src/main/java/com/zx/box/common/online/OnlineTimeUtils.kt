package com.zx.box.common.online

import android.os.SystemClock

/**
 * Counts the time the user spends on the community screens.
 */
object OnlineTimeUtils {
    private var since = 0L

    /** Time spent on the community so far, in ms. */
    var bbsTime = 0L
        private set

    fun isOnBBS(on: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (on) {
            if (since == 0L) since = now
        } else if (since != 0L) {
            bbsTime += now - since
            since = 0L
        }
    }
}
