package com.zx.box.bus.api

import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's event bus. An event subject is an interface annotated with [EventKeys] whose
 * methods are named after the key constants of that class; each method gives the [BusChannel]
 * of its key, so two subjects naming the same key value share one channel.
 */
class BoxBus private constructor() {
    private val channels = ConcurrentHashMap<String, BusChannel<Any?>>()
    private val subjects = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> of(subject: Class<T>): T = subject.cast(subjects.getOrPut(subject) {
        val keys = subject.getAnnotation(EventKeys::class.java).value.java
        Proxy.newProxyInstance(subject.classLoader, arrayOf(subject)) { _, method, _ ->
            channel(keys.getField(method.name).get(null) as String)
        }
    })

    inline fun <reified T : Any> of(): T = of(T::class.java)

    /** The channel of [key], made on first use. */
    fun channel(key: String): BusChannel<Any?> = channels.getOrPut(key) { BusChannel(key) }

    companion object {
        private val instance = BoxBus()

        @JvmStatic
        fun get() = instance
    }
}
