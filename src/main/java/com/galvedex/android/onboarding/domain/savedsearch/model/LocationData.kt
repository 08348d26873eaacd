package com.galvedex.android.onboarding.domain.savedsearch.model

import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

/**
 * The location picked in onboarding: a validated region (its name, bounding rectangle, region id
 * and type) or the device's current location.
 */
data class LocationData(
    val id: String? = null,
    val isCurrentLocation: Boolean = false,
    val mbr: ZGeoRect? = null,
    val regionId: Int = NO_REGION,
    val regionType: RegionType? = null,
    val geoPoint: ZGeoPoint? = null,
) {
    constructor(currentLocation: ZGeoPoint) : this(
        id = CURRENT_LOCATION_NAME,
        isCurrentLocation = true,
        geoPoint = currentLocation,
    )

    /** The name shown for the location and used as the search description. */
    val name: String? get() = id

    /** The rectangle the search is bounded to. */
    val geoRect: ZGeoRect? get() = mbr

    companion object {
        const val CURRENT_LOCATION_NAME = "Current location"
        private const val NO_REGION = -1

        fun hasValidRegion(locationData: LocationData): Boolean = locationData.regionId > 0
    }
}
