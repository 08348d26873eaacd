/*
 * Represents one mapped item as a lookup result, with regionId fixed at -1 and a home count of 1.
 * Each constructor sets the area, either as a point built from coordinates or from a given
 * rectangle. Only the zpid constructor fills the matching zpid list; the others leave it empty.
 */
package com.galvedex.android.data

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

/**
 * A mapped lookup result for a mappable item (i.e. listing)
 *
 */
class MappableItemLookupResult : ILocationLookupResult {
    override val regionId: Int = -1
    override val matchText: String? = null
    override val regionType: RegionType? = null
    override var zGeoRect: ZGeoRect? = null
    override var buildingId: String? = null
    override val totalHomesAvailableOnServerCount: Int = 1

    constructor(lat: Double, lon: Double) {
        zGeoRect = ZGeoPoint.toPointZGeoRect(lat, lon)
    }

    constructor(zpid: Int, lat: Double, lon: Double) {
        zGeoRect = ZGeoPoint.toPointZGeoRect(lat, lon)
        matchingPropertyZpids = listOf(zpid)
    }

    constructor(zGeoRect: ZGeoRect) {
        this.zGeoRect = zGeoRect
    }

    /**
     * Property initializers run before any secondary constructor body, so this empty default never
     * overwrites the list the zpid constructor sets.
     */
    override var matchingPropertyZpids: List<Int> = emptyList()
}
