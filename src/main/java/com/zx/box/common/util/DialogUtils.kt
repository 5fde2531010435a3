/*
 * Null-tolerant helpers that check whether a BaseDialog is showing and dismiss it only then.
 */
package com.zx.box.common.util

import com.zx.box.common.widget.dialog.BaseDialog

object DialogUtils {
    fun isShowing(dialog: BaseDialog<*>?): Boolean = dialog?.isShowing == true

    /** Dismisses [dialog] if it is showing. */
    fun tryDismiss(dialog: BaseDialog<*>?) {
        if (isShowing(dialog)) dialog?.dismiss()
    }
}
