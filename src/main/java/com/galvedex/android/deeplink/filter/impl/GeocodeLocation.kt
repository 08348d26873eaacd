/*
 * Reverse geocodes a coordinate, moving the blocking Geocoder call off the caller's thread. Both
 * exceptions it can throw become a null result plus one telemetry event.
 */
package com.galvedex.android.deeplink.filter.impl

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.zg.android.monitoring.Telemetry
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the first address at lat/lng on the IO dispatcher. No address, or a failed lookup,
 * gives null; a failure is logged to telemetry.
 */
internal suspend fun geocodeLocation(
    context: Context,
    lat: Double,
    lng: Double,
    telemetry: Telemetry,
): Address? =
    withContext(Dispatchers.IO) {
        try {
            // The list-returning getFromLocation is deprecated on newer Android but blocks and
            // returns directly, which fits withContext. Asking for one result is all firstOrNull
            // needs.
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()
        } catch (e: IOException) {
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = "ApartmentCommunitiesDeeplink.geocodeLocationFailed",
                    customData = mapOf("failureMessage" to e.message),
                ),
            )
            null
        } catch (e: IllegalArgumentException) {
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = "ApartmentCommunitiesDeeplink.geocodeLocationFailed",
                    customData = mapOf("failureMessage" to e.message),
                ),
            )
            null
        }
    }
