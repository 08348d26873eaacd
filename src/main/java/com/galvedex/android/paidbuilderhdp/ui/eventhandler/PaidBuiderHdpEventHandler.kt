package com.galvedex.android.paidbuilderhdp.ui.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Handles the paid builder page's user events: its own (media, contact form, community, education
 * banner) and, through the default handler, every other.
 */
interface PaidBuiderHdpEventHandler {
    suspend fun onHdpUserEvent(event: HdpUserEvent)
}
