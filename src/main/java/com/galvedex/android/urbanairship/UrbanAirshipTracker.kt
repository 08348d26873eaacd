package com.galvedex.android.urbanairship

import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Sends custom events to Urban Airship. Before Airship has taken off, events are dropped, not
 * queued.
 */
class UrbanAirshipTracker @Inject constructor() {
    fun track(event: UrbanAirshipEvent) {
        if (UAirship.isFlying()) {
            UAirship.shared().analytics.addEvent(CustomEvent.Builder(event.eventId).create())
            ZLog.debug("Urban Airship event: " + event.eventId)
        }
    }
}
