package com.galvedex.android.showcase.module.fpom.impl.domain

/**
 * Where the floor plan sits on Google Maps: its centre and the box it covers.
 */
data class GoogleMapCoordinates(
    val latitude: Double?,
    val longitude: Double?,
    val boundingBox: BoundingBox?,
) {
    /**
     * The edges of the floor plan on the map.
     */
    data class BoundingBox(
        val maxLatitude: Double?,
        val maxLongitude: Double?,
        val minLatitude: Double?,
        val minLongitude: Double?,
    )
}
