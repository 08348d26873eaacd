/*
 * Turns a queried building into a BuildingMapItem by running its data fragment through
 * LegacyBuildingInfoBuilder and then setting the fragment's building type on the result.
 */
package com.galvedex.android.bdp.framework.data

import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import javax.inject.Inject

public class BuildingMappableUseCase @Inject constructor(
  private val legacyBuildingInfoBuilder: LegacyBuildingInfoBuilder
) {
  public fun getBuildingMappableItem(building: BuildingInfoQuery.Building?): BuildingMapItem? {
      if (building != null) {
          val buildingInfo = legacyBuildingInfoBuilder
              .build(building.buildingInfoDataFragment)
  
          // When getNewBuildingMapItem returns null, the safe call skips setBuildingType, so the
          // caller gets null just as it does for a null building.
          return BuildingMapItem.getNewBuildingMapItem(buildingInfo)
              ?.apply { setBuildingType(building.buildingInfoDataFragment.buildingType) }
      } else {
          return null
      }
  }
}
