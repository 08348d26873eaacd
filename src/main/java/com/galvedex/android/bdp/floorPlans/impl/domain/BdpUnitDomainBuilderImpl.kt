/*
 * Builds a BdpUnitDomain from one unit fragment and is injected as the AppScope binding for
 * BdpUnitDomainBuilder. Most fields are copied directly, while listing type and student housing
 * type are converted through the injected BdpUnitUseCase.
 */
package com.galvedex.android.bdp.floorPlans.impl.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.floorPlans.data.FloorPlanThirdPartyVirtualTour
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.domain.builder.BdpUnitDomainBuilder
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpUnitDomainBuilderImpl @Inject constructor(
    private val bdpUnitUseCase: BdpUnitUseCase
) : BdpUnitDomainBuilder {
    /**
     * Nullable flags default to false, and hasSpecialOffers is true only for a non-null, non-empty
     * offer list. The tour object is always created, with every field null when the fragment has
     * no tour, whereas the floor-plan builder returns null in that case.
     */
    override fun build(
        data: BuildingUnitFragment,
        state: String?
    ) : BdpUnitDomain {
        return BdpUnitDomain(
            zpid = data.zpid,
            unitNumber = data.unitNumber,
            beds = data.beds,
            baths = data.baths,
            price = data.price,
            sqft = data.sqft,
            availableFrom = data.availableFrom,
            availableFromDateStr = data.availableFromDateStr,
            thirdPartyVirtualTour = FloorPlanThirdPartyVirtualTour(
                staticUrl = data.thirdPartyVirtualTour?.staticUrl,
                externalUrl = data.thirdPartyVirtualTour?.externalUrl,
                lightboxUrl = data.thirdPartyVirtualTour?.lightboxUrl,
                label = data.thirdPartyVirtualTour?.label
            ),
            listingType = bdpUnitUseCase.getUnitListingType(data.listingType),
            photoUrl = data.photo?.url,
            isRoomForRent = data.isRoomForRent ?: false,
            isShowcaseListing = data.isShowcaseListing ?: false,
            hasSpecialOffers = data.specialOffers?.isNotEmpty() ?: false,
            studentHousingType = bdpUnitUseCase.convertToUnitStudentHousingType(data.studentHousingType),
            state = state,
            listPriceIncludesRequiredMonthlyFees = data.listPriceIncludesRequiredMonthlyFees == true
        )
    }
}
