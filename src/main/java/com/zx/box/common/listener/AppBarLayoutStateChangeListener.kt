/*
 * Turns AppBarLayout offset updates into state changes, calling onStateChanged only when the state
 * differs from the last one, so the first update always reports.
 */
package com.zx.box.common.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tells when an AppBarLayout becomes expanded, collapsed or in between.
 */
abstract class AppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, INTERMEDIATE }

    private var state: State? = null

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val now = when {
            verticalOffset == 0 -> State.EXPANDED
            // Offsets run from 0 down to minus totalScrollRange: with a range of 300, -300 is
            // COLLAPSED and -150 INTERMEDIATE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.INTERMEDIATE
        }
        if (now != state) {
            state = now
            onStateChanged(appBarLayout, now)
        }
    }
}
