package com.zx.box

import android.app.Application
import com.zx.box.base.utils.AppCore

/**
 * The app: sets up what the screens need before the first one starts.
 */
class BoxApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCore.init(this)
    }
}
