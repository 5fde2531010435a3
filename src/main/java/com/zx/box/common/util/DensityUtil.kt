package com.zx.box.common.util

import android.content.Context

object DensityUtil {
    /** [dp] in whole pixels of [context]'s screen, rounded. */
    @JvmStatic
    fun dp2pxInt(context: Context?, dp: Float): Int {
        val density = (context ?: return dp.toInt()).resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
