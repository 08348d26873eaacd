package com.galvedex.android.hdp.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The shared handler of one HDP user event type, looked up by the event's class.
 */
interface DefaultHdpUserEventHandler {
    suspend fun handle(event: HdpUserEvent)
}
