package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType

/**
 * fragment BuildingAtAGlanceFragment on Building { communitySubType homeTypes floorPlans { beds }
 * ungroupedUnits { beds } buildingAttributes { hasSharedLaundry airConditioning appliances
 * parkingTypes detailedParkingPolicies { parkingType } detailedPetPolicy { petPolicies { allowed } }
 * petPolicies } }. Every field may be null.
 */
data class BuildingAtAGlanceFragment(
  val communitySubType: CommunitySubType?,
  val homeTypes: List<String?>?,
  val floorPlans: List<FloorPlan?>?,
  val ungroupedUnits: List<UngroupedUnit?>?,
  val buildingAttributes: BuildingAttributes?
) : Executable.Data {
  data class FloorPlan(
    val beds: Int?
  )

  data class UngroupedUnit(
    val beds: Int?
  )

  data class BuildingAttributes(
    val hasSharedLaundry: Boolean?,
    val airConditioning: String?,
    val appliances: List<String?>?,
    val parkingTypes: List<String?>?,
    val detailedParkingPolicies: List<DetailedParkingPolicy?>?,
    val detailedPetPolicy: DetailedPetPolicy?,
    val petPolicies: List<String?>?
  )

  data class DetailedParkingPolicy(
    val parkingType: String?
  )

  data class DetailedPetPolicy(
    val petPolicies: List<PetPolicy?>?
  )

  data class PetPolicy(
    val allowed: Boolean?
  )
}
