/*
 * Holds satellite image size, zoom level and street view size; @JsonClass has Moshi build its JSON
 * adapter.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class SatelliteViewFilters(
    val satelliteImageSize: String,
    val satelliteZoomLevel: Int,
    val streetViewSize: String
)
