/*
 * Holds the parsed shape of a building's nearby-apartments data. It has a nullable list of
 * buildingRentalPremiumPackagesInfo entries and a nullable comps object whose compBuildings list
 * uses the same element shape. Each element pairs __typename with a BdpBuildingCardFragment taken
 * from the same JSON object.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BdpNearbyApartmentsModuleFragment on Building { buildingRentalPremiumPackagesInfo {
 * __typename ...BdpBuildingCardFragment } comps { compBuildings { __typename
 * ...BdpBuildingCardFragment } } }
 */
data class BdpNearbyApartmentsModuleFragment(
  val buildingRentalPremiumPackagesInfo: List<BuildingRentalPremiumPackagesInfo?>?,
  val comps: Comps?
) : Executable.Data {
  data class BuildingRentalPremiumPackagesInfo(
    val __typename: String,
    val bdpBuildingCardFragment: BdpBuildingCardFragment
  )

  data class Comps(
    val compBuildings: List<CompBuilding?>?
  )

  data class CompBuilding(
    val __typename: String,
    val bdpBuildingCardFragment: BdpBuildingCardFragment
  )
}
