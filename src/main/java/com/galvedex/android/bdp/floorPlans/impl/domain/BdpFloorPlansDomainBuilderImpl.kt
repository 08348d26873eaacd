/*
 * Maps floor-plan fragments into BdpFloorPlanDomain objects and is injected as the AppScope
 * binding for BdpFloorPlansDomainBuilder. Each non-null floor plan is copied field by field. Its
 * units are handed one by one to the injected BdpUnitDomainBuilder with the same state, so the
 * unit mapping rules live in that builder. Private helpers pick the photo URLs and decide whether
 * a third-party tour exists. Building-level flags and state are copied unchanged onto every floor
 * plan, nullable lists become empty lists, and nullable booleans become false.
 */
package com.galvedex.android.bdp.floorPlans.impl.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.floorPlans.data.FloorPlanThirdPartyVirtualTour
import com.galvedex.android.bdp.floorPlans.data.UnitLeaseTerm
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.builder.BdpFloorPlansDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.builder.BdpUnitDomainBuilder
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpFloorPlansDomainBuilderImpl @Inject constructor(
    private val bdpUnitDomainBuilder: BdpUnitDomainBuilder
) : BdpFloorPlansDomainBuilder {
    /**
     * A null data list yields an empty list, and null entries are dropped, so the result has one
     * element per non-null floor plan.
     */
    override fun build(
        data: List<BuildingFloorPlanFragment.FloorPlan>?,
        isLowIncome: Boolean,
        isSeniorHousing: Boolean,
        state: String?
    ) : List<BdpFloorPlanDomain> {
        // Null entries in units and amenityDetails are dropped, but null entries in unitLeaseTerms
        // are kept: each becomes a UnitLeaseTerm whose three fields are all null.
        return data?.filterNotNull()?.map { floorPlan ->
                BdpFloorPlanDomain(
                    zpid = floorPlan.zpid,
                    description = floorPlan.description,
                    beds = floorPlan.beds,
                    baths = floorPlan.baths,
                    sqft = floorPlan.sqft,
                    unitPhotoUrls = getFloorPlanUnitPhotosUrls(floorPlan.floorPlanUnitPhotos),
                    leaseTerm = floorPlan.leaseTerm,
                    maxPrice = floorPlan.maxPrice,
                    minPrice = floorPlan.minPrice,
                    name = floorPlan.name,
                    floorPlanPhotoUrl = getFloorPlanPhotoUrl(floorPlan.photos),
                    floorPlanVrModelUrl = floorPlan.floorplanVRModel?.viewerUrl,
                    thirdPartyVirtualTour = getFloorPlanThirdPartyVirtualTour(floorPlan.thirdPartyVirtualTour),
                    units = floorPlan.units
                        ?.filterNotNull()
                        ?.map { bdpUnitDomainBuilder.build(it.buildingUnitFragment, state) }
                        ?: emptyList(),
                    amenityDetails = floorPlan.amenityDetails?.filterNotNull() ?: emptyList(),
                    depositAndFees = floorPlan.depositsAndFees,
                    isSharedOrPrivate = floorPlan.isSharedOrPrivate == true,
                    studentHousingTitle = floorPlan.studentHousingTitle,
                    hasStudentHousing = floorPlan.units?.any {
                        // A null unit or a null fragment counts as having no type, and a null
                        // units list gives false, so units [null, unitWithType] yield true.
                        it?.buildingUnitFragment?.studentHousingType != null
                    } ?: false,
                    unitLeaseTerms = floorPlan.unitLeaseTerms?.map { unitTermsPrice ->
                        UnitLeaseTerm(
                            title = unitTermsPrice?.title,
                            leaseTerm = unitTermsPrice?.leaseTerm,
                            deposit = unitTermsPrice?.deposit
                        )
                    } ?: emptyList(),
                    isLowIncome = isLowIncome,
                    isSeniorHousing = isSeniorHousing,
                    state = state,
                    listPriceIncludesRequiredMonthlyFees = floorPlan.listPriceIncludesRequiredMonthlyFees == true
                )
            } ?: emptyList()
    }

    /**
     * Drops null photos and photos without a URL; a null list gives an empty list.
     */
    private fun getFloorPlanUnitPhotosUrls(
        photos: List<BuildingFloorPlanFragment.FloorPlanUnitPhoto>?
    ) = photos?.mapNotNull { it?.url }.orEmpty()

    /**
     * Any photo count other than two, such as one or three, takes the first photo; a null or empty
     * list, or a null chosen entry, gives null.
     */
    private fun getFloorPlanPhotoUrl(photos: List<BuildingFloorPlanFragment.Photo>?) : String? {
        return if (photos?.size == 2) {
            // With exactly two photos, the second one is used
            photos[1]?.url
        } else {
            photos?.firstOrNull()?.url
        }
    }

    /**
     * Returns null when all three URLs are null, including when the fragment itself is null, so a
     * tour that has only a label is dropped.
     */
    private fun getFloorPlanThirdPartyVirtualTour(
        floorPlanThirdPartyVirtualTour: BuildingFloorPlanFragment.ThirdPartyVirtualTour?
    ) : FloorPlanThirdPartyVirtualTour? {
        val staticUrl = floorPlanThirdPartyVirtualTour?.staticUrl
        val externalUrl = floorPlanThirdPartyVirtualTour?.externalUrl
        val lightboxUrl = floorPlanThirdPartyVirtualTour?.lightboxUrl

        return if (staticUrl == null && externalUrl == null && lightboxUrl == null) {
            null
        } else {
            FloorPlanThirdPartyVirtualTour(
                staticUrl = staticUrl,
                externalUrl = externalUrl,
                lightboxUrl = lightboxUrl,
                label = floorPlanThirdPartyVirtualTour?.label
            )
        }
    }
}
