package com.zx.box.common.base

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zx.box.base.utils.AppCore

/**
 * A view model whose requests report a loading dialog state (with a request code the screen acts
 * on), errors and successes; errors and successes are also shown to the user as a toast.
 */
open class BaseDialogViewModel : ViewModel() {

    data class LoadDialog(val isLoading: Boolean, val hint: String?, val requestCode: Int)

    val loadDialog = MutableLiveData<LoadDialog>()
    val error = MutableLiveData<String>()
    val success = MutableLiveData<String>()

    fun setLoadDialog(isLoading: Boolean, hint: String? = null, type: Int = 0) {
        loadDialog.postValue(LoadDialog(isLoading, hint, type))
    }

    fun setError(error: String?) {
        if (error.isNullOrEmpty()) return
        this.error.postValue(error)
        toast(error)
    }

    fun setError(code: Int, msg: String?) {
        setError(msg ?: code.toString())
    }

    fun setSuccess(msg: String?) {
        if (msg.isNullOrEmpty()) return
        success.postValue(msg)
        toast(msg)
    }

    fun setErrorId(@StringRes id: Int) = setError(AppCore.appContext.getString(id))

    fun setSuccessId(@StringRes id: Int) = setSuccess(AppCore.appContext.getString(id))

    private fun toast(msg: String) {
        AppCore.runOnMain { Toast.makeText(AppCore.appContext, msg, Toast.LENGTH_SHORT).show() }
    }
}
