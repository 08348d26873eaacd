package com.galvedex.android.hdp.mapcard

import android.app.Activity

/**
 * Opens Street View at a position and bearing and records where it was opened from.
 */
interface StreetViewLauncher {
    fun launchStreetView(
        activity: Activity,
        latitude: Double,
        longitude: Double,
        bearing: Double,
        pageName: String?,
        launchLocation: StreetViewLaunchLocation,
    )
}
