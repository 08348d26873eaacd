/*
 * Holds a place chosen during onboarding: either a named region with bounds, id and type, or the
 * device's current point. Every field has a default, with regionId set to -1 when no region is
 * known.
 */
package com.galvedex.android.onboarding.legacy.view.model

import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

data class OnboardingLocation(
    val name: String? = null,
    val geoRect: ZGeoRect? = null,
    val geoPoint: ZGeoPoint? = null,
    val isCurrentLocation: Boolean = false,
    val regionId: Int = -1,
    val regionType: RegionType? = null
) {
    constructor(zGeoRect: ZGeoRect?, regId: Int, regType: RegionType?, location: String?) : this(
        name = location,
        geoRect = zGeoRect,
        regionId = regId,
        regionType = regType
    )

    /**
     * A bare point is always treated as the current location and gets the fixed display name
     * Current location.
     */
    constructor(zGeoPoint: ZGeoPoint) : this(
        geoPoint = zGeoPoint,
        isCurrentLocation = true,
        name = "Current location"
    )

    companion object
}
