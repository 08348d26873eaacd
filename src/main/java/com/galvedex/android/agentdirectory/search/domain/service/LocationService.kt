package com.galvedex.android.agentdirectory.search.domain.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.ZLog
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Service class for handling location-related operations including location discovery and retrieval.
 * This service encapsulates all location-related functionality for the agent directory search.
 *
 * @property context Context required for location services
 */
@ContributesBinding(AppScope::class)
class LocationService @Inject constructor(private val context: Context) {

    /**
     * Lazy-initialized fused location provider client.
     * This is used to access the fused location provider, which provides
     * location services for the application.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        // Created on first use, so building the service doesn't touch the location APIs.
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Checks if location services are enabled on the device.
     *
     * @return true if either GPS or network location is enabled, false otherwise
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider counts as enabled. This says nothing about whether location permission
        // is granted.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Retrieves the last known location of the device.
     *
     * @return Location object if successful, null if no last location is known
     * @throws SecurityException if location permissions are not granted
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? = suspendCancellableCoroutine { continuation ->
        try {
            val task = fusedLocationClient.lastLocation
            // The location can be null when none is known, and the caller then gets null rather
            // than an exception.
            task.addOnSuccessListener { location ->
                continuation.resume(location)
            }
            task.addOnFailureListener { e ->
                continuation.resumeWithException(e)
            }
            continuation.invokeOnCancellation {
                // The last-location task can't be cancelled; its result is ignored once cancelled
            }
        } catch (e: SecurityException) {
            // Synchronous failures are logged and then rethrown through the continuation, so the
            // caller sees them just like task failures.
            ZLog.error(e)
            continuation.resumeWithException(e)
        } catch (e: IllegalStateException) {
            ZLog.error(e)
            continuation.resumeWithException(e)
        }
    }

    /**
     * Retrieves the city and/or state name from a given location using reverse geocoding.
     *
     * @param location The location to get the city name for
     * @return "city, state", the city or the state if found, null otherwise
     */
    suspend fun getCityName(location: Location): String? {
        try {
            // getFromLocation blocks while it looks up the address. This function doesn't switch
            // dispatcher, so it runs in the caller's context.
            val geocoder = Geocoder(context, Locale.getDefault())
            // Asks for at most one result, since only the first address is used.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)

            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]

                // Build a meaningful location string
                val city = address?.locality ?: ""
                // A missing locality or adminArea is treated as empty so the when below can pick
                // whatever is present.
                val state = address?.adminArea ?: ""

                // For example, "Seattle" and "Washington" give "Seattle, Washington", a state
                // alone gives "Washington", and neither gives null.
                return when {
                    city.isNotEmpty() && state.isNotEmpty() -> "$city, $state"
                    city.isNotEmpty() -> city
                    state.isNotEmpty() -> state
                    else -> null
                }
            }
            return null
        } catch (e: IOException) {
            // Lookup failures are logged and return null, the same as finding no address, so
            // callers can't tell the two apart.
            ZLog.error(e)
            return null
        } catch (e: IllegalStateException) {
            ZLog.error(e)
            return null
        }
    }

    companion object
}
