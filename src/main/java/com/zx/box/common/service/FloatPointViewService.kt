package com.zx.box.common.service

import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * A floating button put on a screen (found by the router at /vm_module/service/float_point_view).
 */
interface FloatPointViewService : IProvider {
    /** The button, once [initFloatPointView] has put it on a screen. */
    val floatPointView: View?

    fun initFloatPointView(activity: Activity)

    fun setCompleteDrawable(@DrawableRes drawable: Int)

    fun setTransparentDrawable(@DrawableRes drawable: Int)

    fun hideDeviceName(hide: Boolean)

    fun setNeedTransparent(needTransparent: Boolean)

    fun setOnClickListener(listener: View.OnClickListener)

    fun show()

    fun dismiss()
}
