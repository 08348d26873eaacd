package com.galvedex.android.hdp.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

interface HdpUserEventHandlerUseCase {
    /**
     * Returns true when a default handler took the event.
     */
    suspend fun handleUserEvent(event: HdpUserEvent): Boolean
}
