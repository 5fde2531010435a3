package com.zx.box.common.util

import androidx.annotation.StringRes
import com.zx.box.base.utils.AppCore

/** The app's resources, read without a screen at hand. */
object ResourceUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = AppCore.appContext.getString(id)
}
