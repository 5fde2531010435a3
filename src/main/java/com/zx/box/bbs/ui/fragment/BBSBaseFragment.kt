package com.zx.box.bbs.ui.fragment

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.zx.box.common.base.BaseFragment

/**
 * A community screen: a fragment that can show a waiting message while a request runs.
 */
abstract class BBSBaseFragment<T : ViewDataBinding> : BaseFragment<T>() {
    private var loadingDialog: AlertDialog? = null

    fun showLoadingDialog(hint: String?) {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = AlertDialog.Builder(requireContext()).setMessage(hint).setCancelable(false).show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
