/*
 * Holds the latitude and longitude used to place the map camera and markers.
 */
package com.galvedex.android.map.compose.state

import androidx.compose.runtime.Immutable

@Immutable
data class MapCoordinates(
    val latitude: Double,
    val longitude: Double,
)
