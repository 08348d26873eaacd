package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType

/**
 * fragment BuildingHubAndSpokeFactsAndFeaturesFragment on Building { structuredAmenities {
 * buildingAmenities { title amenityGroups { title amenities } } unitFeatures { title amenityGroups {
 * title amenities } } specialFeatures policies { amenityGroups { title amenities } } }
 * buildingAttributes { leaseTerms leaseLengths parkingDescription parkingRentDescription
 * parkingTypes detailedParkingPolicies { parkingType spaceFee assigned numberOfSpaces comment }
 * utilitiesIncluded isSmokeFree } ...BdpDetailedPetPolicyFragment }: the pet policies are the ones the
 * building's detailed pet policy module selects. Every field may be null.
 */
data class BuildingHubAndSpokeFactsAndFeaturesFragment(
  val structuredAmenities: StructuredAmenities?,
  val buildingAttributes: BuildingAttributes?,
  val detailedPetPolicy: BdpDetailedPetPolicyFragment.DetailedPetPolicy? = null
) : Executable.Data {
  data class StructuredAmenities(
    val buildingAmenities: BuildingAmenities?,
    val unitFeatures: UnitFeatures?,
    val specialFeatures: List<String?>?,
    val policies: Policies?
  )

  data class BuildingAmenities(
    val title: String?,
    val amenityGroups: List<AmenityGroup?>?
  )

  data class AmenityGroup(
    val title: String?,
    val amenities: List<String?>?
  )

  data class UnitFeatures(
    val title: String?,
    val amenityGroups: List<AmenityGroup1?>?
  )

  data class AmenityGroup1(
    val title: String?,
    val amenities: List<String?>?
  )

  data class Policies(
    val amenityGroups: List<AmenityGroup2?>?
  )

  data class AmenityGroup2(
    val title: String?,
    val amenities: List<String?>?
  )

  data class BuildingAttributes(
    val leaseTerms: List<LeaseTermsType?>?,
    val leaseLengths: String?,
    val parkingDescription: String?,
    val parkingRentDescription: String?,
    val parkingTypes: List<ParkingTypesType?>?,
    val detailedParkingPolicies: List<DetailedParkingPolicy?>?,
    val utilitiesIncluded: List<UtilitiesIncludedType?>?,
    val isSmokeFree: Boolean? = null
  )

  data class DetailedParkingPolicy(
    val parkingType: String?,
    val spaceFee: Double?,
    val assigned: Boolean?,
    val numberOfSpaces: Double?,
    val comment: String?
  )
}
