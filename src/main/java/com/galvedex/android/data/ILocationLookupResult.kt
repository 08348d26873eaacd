package com.galvedex.android.data

import com.galvedex.android.util.ZGeoRect

/**
 * The place a location search resolved to: its region, its bounds and what matched.
 */
interface ILocationLookupResult {
    val regionId: Int
    val regionType: RegionType?
    var zGeoRect: ZGeoRect?
    val matchText: String?
    val buildingId: String?
    val totalHomesAvailableOnServerCount: Int
    val matchingPropertyZpids: List<Int>?
}
