/*
 * Assembles the BuildingUnitInfoDomain for a whole building from its floor-plan fragment. Grouped
 * floor plans go through the injected BdpFloorPlansDomainBuilder, which builds their units itself,
 * while ungrouped units go straight to BdpUnitDomainBuilder. Both receive the address state, which
 * is also stored on the result.
 */
package com.galvedex.android.bdp.floorPlans.impl.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.floorPlans.domain.BuildingListingOwnerContact
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.floorPlans.domain.UnitLeaseDeposit
import com.galvedex.android.bdp.floorPlans.domain.builder.BdpFloorPlansDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.builder.BdpUnitDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment
import javax.inject.Inject

/**
 * Building flags that are null count as false. leaseDeposit is always built, with null fees when
 * buildingAttributes is null, because let runs on the nullable value itself; listingOwnerContact
 * stays null when there is no contact. Null hours, amenities and ungrouped units are filtered out,
 * and missing lists become empty lists.
 */
@ContributesBinding(AppScope::class)
class BuildingUnitInfoDomainBuilderImpl @Inject constructor(
    private val bdpFloorPlansDomainBuilder: BdpFloorPlansDomainBuilder,
    private val bdpUnitDomainBuilder: BdpUnitDomainBuilder
) : BuildingUnitInfoDomainBuilder {

    /**
     * Converts the floor plan response fragment into the building unit domain model.
     */
    override fun convertToDomain(floorPlanFragment: BuildingFloorPlanFragment) =
        BuildingUnitInfoDomain(
            floorPlans = bdpFloorPlansDomainBuilder.build(
                floorPlanFragment.floorPlans,
                floorPlanFragment.isLowIncome == true,
                floorPlanFragment.isSeniorHousing == true,
                floorPlanFragment.address?.state
            ),
            hoursOfOperation = floorPlanFragment.amenityDetails?.hours?.filterNotNull() ?: emptyList(),
            commonUnitAmenities = floorPlanFragment.commonUnitAmenities?.filterNotNull() ?: emptyList(),
            leaseDeposit = floorPlanFragment.buildingAttributes.let { attributes ->
                UnitLeaseDeposit(
                    attributes?.depositFeeMin,
                    attributes?.depositFeeMax,
                    attributes?.applicationFee
                )
            },
            listingOwnerContact = floorPlanFragment.rentalListingOwnerContact?.let { contact ->
                BuildingListingOwnerContact(
                    displayName = contact.displayName,
                    businessName = contact.businessName,
                    photoUrl = contact.photoUrl
                )
            },
            isTrusted = floorPlanFragment.contactInfo?.isTrusted ?: false,
            unGroupedUnits = floorPlanFragment.ungroupedUnits?.filterNotNull()?.map { unitGroup ->
                bdpUnitDomainBuilder.build(unitGroup.buildingUnitFragment, floorPlanFragment.address?.state)
            } ?: emptyList(),
            state = floorPlanFragment.address?.state,
            listPriceIncludesRequiredMonthlyFees = floorPlanFragment.listPriceIncludesRequiredMonthlyFees == true
        )
}
