/*
 * Holds the Application for code that has no Context of its own, and hands work to the main
 * thread; init must run first, since reading appContext before it throws.
 */
package com.zx.box.base.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Holds the application, set once at the app's start.
 */
@SuppressLint("StaticFieldLeak")
object AppCore {
    lateinit var appContext: Application
        private set

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(app: Application) {
        appContext = app
    }

    @JvmStatic
    fun context(): Context = appContext

    /**
     * On the main thread block runs at once; from any other thread it is queued and runs later,
     * and the caller does not wait for it.
     */
    fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
