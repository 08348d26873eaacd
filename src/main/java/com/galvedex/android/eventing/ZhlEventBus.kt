/*
 * Contract for a bus that delivers published ZhlEvents both through a SharedFlow and to registered
 * callback listeners.
 */
package com.galvedex.android.eventing

import kotlinx.coroutines.flow.SharedFlow

interface ZhlEventBus {
    val events: SharedFlow<ZhlEvent>

    fun addZhlEventListener(listener: (ZhlEvent) -> Unit)

    fun removeListener(listener: (ZhlEvent) -> Unit)

    fun clearListeners()

    fun publishEvent(zhlEvent: ZhlEvent)
}
