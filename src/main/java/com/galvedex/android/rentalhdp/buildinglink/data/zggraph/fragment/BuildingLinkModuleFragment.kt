package com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingLinkModuleFragment on Property: the building the unit belongs to (its name and rental unit count) and its id. Every field may be null.
 */
data class BuildingLinkModuleFragment(
  val building: Building?,
  val buildingId: String?,
) : Executable.Data {
  data class Building(
    val buildingName: String?,
    val rentalUnitsSummary: RentalUnitsSummary?,
  )

  data class RentalUnitsSummary(
    val unitCount: Int?,
  )
}
