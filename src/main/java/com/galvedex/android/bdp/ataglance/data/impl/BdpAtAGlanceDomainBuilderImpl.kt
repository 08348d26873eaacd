/*
 * Maps a BuildingAtAGlanceFragment into a BdpAtAGlanceDomain in a single pass with no state kept
 * between calls. Bed range, air conditioning, appliance, parking and pet-policy values go through
 * the injected converters. Home types, laundry, detailed parking and pet allowance are read
 * straight from the fragment.
 */
package com.galvedex.android.bdp.ataglance.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.ataglance.data.BdpAtAGlanceDomainBuilder
import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingAtAGlanceFragment
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpAtAGlanceDomainBuilderImpl @Inject constructor(
    private val bdpApplianceTypeBuilder: BdpApplianceTypeBuilder,
    private val bdpBedRangeBuilder: BdpBedRangeBuilder,
    private val bdpAirConditioningTypeBuilder: BdpAirConditioningTypeBuilder,
    private val bdpParkingTypeBuilder: BdpParkingTypeBuilder,
    private val bdpPetPolicyTypeBuilder: BdpPetPolicyTypeBuilder,
) : BdpAtAGlanceDomainBuilder {
    /**
     * Null lists become empty, and null entries or values a converter maps to null are dropped.
     * hasSharedLaundry is false when attributes are missing.
     */
    override fun convertToDomain(data: BuildingAtAGlanceFragment) = BdpAtAGlanceDomain(
        isBuildToRent = data.communitySubType == CommunitySubType.BUILD_TO_RENT,
        homeTypes = data.homeTypes?.filterNotNull().orEmpty(),
        bedRange = bdpBedRangeBuilder.build(data),
        hasSharedLaundry = data.buildingAttributes?.hasSharedLaundry == true,
        airConditioningType = bdpAirConditioningTypeBuilder.convert(data.buildingAttributes?.airConditioning),
        applianceList = data.buildingAttributes?.appliances?.mapNotNull {
            bdpApplianceTypeBuilder.convert(it)
        }.orEmpty(),
        parkingTypeList = data.buildingAttributes?.parkingTypes?.mapNotNull {
            bdpParkingTypeBuilder.convert(it)
        }.orEmpty(),
        detailedParkingTypeList = data.buildingAttributes?.detailedParkingPolicies?.mapNotNull {
            // Detailed parking types are copied without a converter, skipping null policies and
            // policies whose parkingType is null.
            it?.parkingType
        }.orEmpty(),
        anyPetsAllowed = data.buildingAttributes?.detailedPetPolicy?.petPolicies?.any {
            it?.allowed == true
        } == true,
        petPolicies = data.buildingAttributes?.petPolicies?.mapNotNull {
            bdpPetPolicyTypeBuilder.convert(it)
        }.orEmpty(),
    )

}
