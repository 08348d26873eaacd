/*
 * Builds a map item for a queried building. The legacy builder converts the building's info
 * fragment, and the fragment's building type is then set on the result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.LegacyBuildingInfoBuilder
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import javax.inject.Inject

class BuildingMappableUseCase @Inject constructor(
    private val legacyBuildingInfoBuilder: LegacyBuildingInfoBuilder
) {
    fun getBuildingMappableItem(building: BuildingInfoQuery.Building?): BuildingMapItem? =
        building?.let {
            BuildingMapItem.getNewBuildingMapItem(
                legacyBuildingInfoBuilder.build(it.buildingInfoDataFragment)
            )?.apply {
                // Runs only when the factory returned an item. A null building or a null item both
                // yield null.
                buildingType = it.buildingInfoDataFragment.buildingType
            }
        }
}
