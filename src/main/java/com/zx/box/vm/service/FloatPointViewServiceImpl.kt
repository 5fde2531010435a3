/*
 * Places a 48dp floating image button in an activity's content view. The button shows the complete
 * drawable and switches to the transparent one after three seconds without a click. The setters
 * store the drawables and flags; until initFloatPointView has run, floatPointView is null, so
 * show, dismiss and the image updates do nothing. Each show or click restarts the fade timer, and
 * dismiss cancels it.
 */
package com.zx.box.vm.service

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.R
import com.zx.box.common.service.FloatPointViewService
import com.zx.box.common.util.DensityUtil

/**
 * The floating button: an image at the left edge of the screen's content. While it is not
 * touched it fades to its transparent image when asked to.
 */
@Route(path = "/vm_module/service/float_point_view")
class FloatPointViewServiceImpl : FloatPointViewService {
    override var floatPointView: ImageView? = null
        private set
    private var completeDrawable = 0
    private var transparentDrawable = 0
    private var needTransparent = false
    private var clickListener: View.OnClickListener? = null
    /**
     * Does nothing while no transparent drawable is set, so the complete image stays in place.
     */
    private val fade = Runnable { if (transparentDrawable != 0) floatPointView?.setImageResource(transparentDrawable) }

    override fun init(context: Context?) {
    }

    override fun initFloatPointView(activity: Activity) {
        // The content view is a FrameLayout, so start plus center-vertical gravity puts the button
        // in the middle of the left edge, or of the right edge in a right-to-left layout.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val size = DensityUtil.dp2pxInt(activity, 48f)
        floatPointView = ImageView(activity).apply {
            id = R.id.vm_float_point
            // Hidden until show is called.
            visibility = View.GONE
            setOnClickListener {
                // Puts the opaque image back first, so a faded button turns solid again before the
                // listener runs.
                setImageResource(completeDrawable)
                clickListener?.onClick(it)
                fadeLater()
            }
        }
        content.addView(floatPointView, FrameLayout.LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    override fun setCompleteDrawable(drawable: Int) {
        completeDrawable = drawable
        floatPointView?.setImageResource(drawable)
    }

    override fun setTransparentDrawable(drawable: Int) {
        // Not applied now; it appears only when a pending fade runs.
        transparentDrawable = drawable
    }

    /** This button carries no device name, so there is nothing to hide. */
    override fun hideDeviceName(hide: Boolean) {
    }

    override fun setNeedTransparent(needTransparent: Boolean) {
        this.needTransparent = needTransparent
    }

    override fun setOnClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    override fun show() {
        floatPointView?.apply {
            setImageResource(completeDrawable)
            visibility = View.VISIBLE
        }
        fadeLater()
    }

    override fun dismiss() {
        floatPointView?.apply {
            // Cancelling the pending fade stops a hidden button from changing its image later.
            removeCallbacks(fade)
            visibility = View.GONE
        }
    }

    private fun fadeLater() {
        floatPointView?.apply {
            // Removing the earlier fade first means only the latest click or show counts: clicks
            // at 0 s and at 2 s fade the button at 5 s, not at 3 s. When needTransparent is false,
            // no fade is queued.
            removeCallbacks(fade)
            if (needTransparent) postDelayed(fade, 3000)
        }
    }
}
