package com.zx.box

import android.app.Application
import com.zx.box.base.utils.AppCore
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.router.BoxRouter
import com.zx.cloudgame.CGClient
import com.zx.net.init.util.ServerConfig

/**
 * The app: sets up what the screens need before the first one starts.
 */
class BoxApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCore.init(this)
        ServerConfig.init(this)
        BoxRouter.init(DefaultRootUriHandler(this))
        CGClient.init(this)
    }
}
