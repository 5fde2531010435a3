package com.zx.box.bus.api

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The events of one key, delivered on the main thread. [observe] and [observeForever] get the
 * events posted after they start observing; [observeSticky] also gets the last one posted before.
 * Observers with an owner stop when it is destroyed.
 */
class BusChannel<T>(val key: String) {
    private val handler = Handler(Looper.getMainLooper())
    private val liveData = MutableLiveData<T>()
    private var version = 0

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) set(value) else handler.post { set(value) }
    }

    fun postDelay(value: T, delayMillis: Long) {
        handler.postDelayed({ set(value) }, delayMillis)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<T>) =
        liveData.observe(owner, sinceNow(observer))

    fun observeSticky(owner: LifecycleOwner, observer: Observer<T>) =
        liveData.observe(owner, observer)

    fun observeForever(observer: Observer<T>) = liveData.observeForever(sinceNow(observer))

    private fun set(value: T) {
        version++
        liveData.value = value
    }

    private fun sinceNow(observer: Observer<T>): Observer<T> {
        val start = version
        return Observer { if (version > start) observer.onChanged(it) }
    }
}
