package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Entry point for every user event of the showcase HDP screen.
 */
interface ShowcaseHdpEventHandler {
    suspend fun onHdpUserEvent(event: HdpUserEvent)
}
