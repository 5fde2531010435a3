package com.zx.box.bus.api

import kotlin.reflect.KClass

/** The class whose string constants are the keys of an event subject's methods. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventKeys(val value: KClass<*>)
