/*
 * Wraps one latitude and longitude pair as a lookup result whose area is a point rectangle, with
 * every other lookup field fixed at zero, null or empty.
 */
package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

/**
 * Location lookup result that holds only a point location
 *
 */
class LatLonOnlyLocationLookupResult(latitude: Double, longitude: Double) : ILocationLookupResult {
    override val regionId = 0
    override var zGeoRect: ZGeoRect? = null
    override val matchText: String? = null
    override val regionType: RegionType? = null
    override val buildingId: String? = null
    override val totalHomesAvailableOnServerCount = 0
    override val matchingPropertyZpids: List<Int> = emptyList()

    /**
     * Property initializers and init blocks run in declaration order, so this replaces the null
     * set above.
     */
    init {
        zGeoRect = ZGeoPoint.toPointZGeoRect(latitude, longitude)
    }
}
