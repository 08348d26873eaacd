package com.galvedex.android.feature.notifications.urbanairship

import com.urbanairship.UAirship

/**
 * Told once Airship has taken off (see [UrbanAirshipClientManager.initialize]).
 */
interface ZillowUrbanAirshipReadyListener {
    fun onAirshipReady(uAirship: UAirship)
}
