package com.box.module_event

import com.zx.box.base.event.BaseEvent
import com.zx.box.bus.api.BusChannel
import com.zx.box.bus.api.EventKeys

/** The events of the keys in [BaseEvent] that the app posts and observes. */
@Suppress("FunctionName")
@EventKeys(BaseEvent::class)
interface BoxBusBaseEventISubject {
    /** The server refused the user's token. */
    fun TOKEN_ERROR_EVENT(): BusChannel<Boolean>
}
