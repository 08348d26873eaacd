package com.galvedex.android.forsalehdp.ui.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Handles the for-sale page's user events: its own (media, toolbar, tours, virtual staging) and, through the
 * default handler, every other.
 */
interface ForSaleHdpEventHandler {
    suspend fun onHdpUserEvent(event: HdpUserEvent)
}
