package com.zx.box

import android.app.Application
import com.zx.cloudgame.CGClient

/**
 * The app: sets up what the screens need before the first one starts.
 */
class BoxApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        CGClient.init(this)
    }
}
