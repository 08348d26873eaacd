package com.galvedex.android.data

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.data.persistence.RegionEntity
import com.galvedex.android.util.ZGeoRect

/**
 * Location lookup result built from a stored [RegionEntity] that can be handled polymorphically
 * with other implementations of [ILocationLookupResult]
 */
@StabilityInferred(parameters = 0)
class StoredLocationLookupResult(
    regionEntity: RegionEntity
) : ILocationLookupResult {

    override val regionId = regionEntity.regionId
    override val regionType: RegionType? = regionEntity.regionType
    /**
     * zGeoRect and matchText are var, so callers may replace them after construction.
     */
    override var zGeoRect: ZGeoRect? = regionEntity.rect
    override var matchText: String? = regionEntity.matchedText

    /**
     * A stored region has no building, count or zpid list; the zpids are null rather than empty.
     */
    override val buildingId: String? = null
    override val totalHomesAvailableOnServerCount = 0
    override val matchingPropertyZpids: List<Int>? = null
}
