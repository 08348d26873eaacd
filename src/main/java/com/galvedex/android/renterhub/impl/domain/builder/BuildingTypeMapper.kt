/*
 * Translates the query's BuildingType into RenterHubBuildingType through a fixed lookup table that
 * each mapper instance builds once.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.RenterHubBuildingType
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import javax.inject.Inject

@Suppress("ktlint:standard:property-naming")
@StabilityInferred(parameters = 0)
class BuildingTypeMapper @Inject constructor() {
    /**
     * Only six building types have entries, so any other BuildingType value is simply absent from
     * the table.
     */
    private val typeMap: Map<BuildingType, RenterHubBuildingType?> = mapOf(
        BuildingType.FOR_RENT to RenterHubBuildingType.FOR_RENT,
        BuildingType.FOR_SALE to RenterHubBuildingType.FOR_SALE,
        BuildingType.MIXED to RenterHubBuildingType.MIXED,
        BuildingType.OFFLINE to RenterHubBuildingType.OFFLINE,
        BuildingType.OFF_MARKET to RenterHubBuildingType.OFF_MARKET,
        BuildingType.RECENTLY_SOLD to RenterHubBuildingType.RECENTLY_SOLD,
    )
    fun map(type: BuildingType): RenterHubBuildingType? {
        // The map lookup returns null instead of throwing for a type with no entry, so callers
        // must handle a null result.
        return typeMap[type]
    }
}
