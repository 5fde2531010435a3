package com.zx.box.common.ext

import android.view.View
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils

/** Runs [block] when a user is signed in; otherwise asks the router for the login screen. */
fun View.checkLogin(block: () -> Unit) {
    if (UserInfoUtils.isLogin()) block() else RouterHelper.Login.jump2Login()
}
