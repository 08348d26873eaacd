/*
 * Holds satellite and street view image settings, with non-null string sizes and an integer zoom
 * level.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SatelliteViewFilters(
    val satelliteImageSize: String,
    val satelliteZoomLevel: Int,
    val streetViewSize: String
)
