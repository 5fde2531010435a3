package com.zx.box

import android.app.Application

/**
 * The app: sets up what the screens need before the first one starts.
 */
class BoxApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        com.zx.box.router.BoxRouter.init(com.zx.box.common.router.DefaultRootUriHandler(this))
    }
}
