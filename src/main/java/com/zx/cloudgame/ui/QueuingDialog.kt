/*
 * Dialog shown while the user waits in a queue, bound to the activity-scoped CloudGameViewModel.
 * Its positive button finishes the whole hosting activity. By default it is centered, full width
 * and wrap-content height. On a configuration change, its width becomes a fixed 350dp in landscape
 * and goes back to full width otherwise.
 */
package com.zx.cloudgame.ui

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameDialogTipsQueuingBinding

class QueuingDialog : BaseDialog<GameDialogTipsQueuingBinding>() {

    /**
     * Holds the window attributes read in the last onConfigurationChanged call. It stays null
     * until the first change.
     */
    var params: WindowManager.LayoutParams? = null

    private val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(CloudGameViewModel::class.java)
        }
    }

    override fun setLayout(): Any {
        return R.layout.game_dialog_tips_queuing
    }

    override fun initView(v: View) {
        mBinding?.data = viewModel
        mBinding?.btnPositive?.setOnClickListener {
            // requireActivity throws if the dialog is no longer attached. When it succeeds, this
            // closes the activity, not just the dialog.
            requireActivity().finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //params：dialog在屏幕中的布局参数
        params = dialog?.window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //landscape： 横屏
            params?.width = DensityUtil.dp2pxInt(context, 350f)
        } else {
            //portrait：竖屏
            params?.width = getWidth()
        }
        // The width is applied only when the attributes are set back on the window. Changing the
        // params object alone does not resize it.
        dialog?.window?.attributes = params
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
