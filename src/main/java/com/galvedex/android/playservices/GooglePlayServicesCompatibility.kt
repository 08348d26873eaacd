/*
 * Checks once, at construction, whether Google Play Services, Maps V2 and Street View can be used,
 * and exposes the answers as fixed flags. The services check runs first because both feature flags
 * depend on it. Classes are loaded by name, so a missing library gives false rather than a crash.
 */
package com.galvedex.android.playservices

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.galvedex.android.util.ZLog

/** Provides properties that indicate the current level of support for Google Play features. */
class GooglePlayServicesCompatibility (context: Context)
{
    /** Indicates if Google Play Services seems to be available. */
    val isGooglePlayServicesAvailable: Boolean
    /** Provides Google Play connection result code. */
    private val googlePlayServicesConnectionResultCode: Int
    /** Indicates if support is available for Google Maps V2. */
    val isGoogleMapsV2Available: Boolean
    /** Indicates if support is available for the Google StreetView API. */
    val isGooglePlayServicesStreetViewAPIAvailable: Boolean

    init {
        // Only SUCCESS counts as available, so missing, disabled or outdated services all read as
        // false.
        googlePlayServicesConnectionResultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        isGooglePlayServicesAvailable = googlePlayServicesConnectionResultCode == ConnectionResult.SUCCESS
        ZLog.verbose("Google Play Services available=${isGooglePlayServicesAvailable}")

        // Both classes must load before the services flag is used; if either is missing, the
        // result is false.
        isGoogleMapsV2Available = try {
            // Google Maps v2 requires a supported GLES 2.0 implementation.
            Class.forName("com.google.android.gms.maps.MapView")
            Class.forName("android.opengl.GLES20")
            isGooglePlayServicesAvailable
        } catch (e: ClassNotFoundException) {
            false
        }
        ZLog.verbose("Google Maps V2 support=${isGoogleMapsV2Available}")

        isGooglePlayServicesStreetViewAPIAvailable = try {
            // The && short-circuits, so the class is looked up only when services are available,
            // and a failed lookup gives false.
            isGooglePlayServicesAvailable && Class.forName("com.google.android.gms.maps.StreetViewPanorama") != null
        } catch (e: ClassNotFoundException) {
            false
        }
        ZLog.verbose("Google StreetView support=${isGooglePlayServicesStreetViewAPIAvailable}")
    }
}
