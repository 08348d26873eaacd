package com.galvedex.android.paidbuilderhdp.ui.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Handles the events of the paid builder page's media stream images: their taps and the start,
 * end or failure of their loading.
 */
interface MediaStreamEventHandler {
    fun onMediaStreamEvent(event: HdpUserEvent)
}
