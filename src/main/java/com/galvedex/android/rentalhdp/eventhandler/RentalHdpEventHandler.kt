package com.galvedex.android.rentalhdp.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Handles the user events of a for-rent HDP.
 */
interface RentalHdpEventHandler {
    suspend fun onHdpUserEvent(event: HdpUserEvent)
}
