package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.copilot.voyager.events.user.VoyagerUserEvent

interface VoyagerUserContext {
    /**
     * Returns at most one event per type, keyed by the event's type string.
     */
    fun getAllLatestEvents(): Map<String, VoyagerUserEvent>
}
