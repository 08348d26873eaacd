package com.galvedex.android.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

object LocationUtil {
    /**
     * The newest location any enabled provider already knows, without asking for a new fix. Null
     * without a location permission or when no provider has one.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(context: Context): ZGeoPoint? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val newest: Location = locationManager.getProviders(true)
            .mapNotNull { provider -> locationManager.getLastKnownLocation(provider) }
            .maxByOrNull { it.time } ?: return null
        return ZGeoPoint(newest.latitude, newest.longitude)
    }
}
