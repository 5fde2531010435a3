/*
 * Maps a user's role code to its badge icon.
 */
package com.zx.box.bbs.model

import com.zx.box.bbs.R

object PositionType {
    // 普通用户
    const val ORDINARY = 0

    // 官方
    const val OFFICIAL = 1

    // 版主
    const val MODERATOR = 2

    // 楼主
    const val HOST = 3

    /**
     * Returns 0 instead of a drawable for ORDINARY and any unrecognized code, so getIconId(5)
     * gives 0.
     */
    fun getIconId(position: Int = ORDINARY): Int {
        return when (position) {
            OFFICIAL -> R.drawable.ic_bbs_official
            MODERATOR -> R.drawable.ic_bbs_moderator
            HOST -> R.drawable.ic_bbs_host
            else -> 0
        }
    }
}
