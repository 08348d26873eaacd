package com.galvedex.android.paidbuilderhdp.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomainBuilder
import com.galvedex.android.paidbuilder.data.PaidNcMarketingStatus
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import javax.inject.Inject

/**
 * Implementation of [PaidBuilderCommunityDomainBuilder] to convert
 * the result of the PaidBuilderHdpAboveTheFoldQuery to the domain model.
 */
@ContributesBinding(AppScope::class)
internal class PaidBuilderCommunityDomainBuilderImpl @Inject constructor() : PaidBuilderCommunityDomainBuilder {

    /**
     * A null fragment still yields a domain object. The names are empty and the status is UNKNOWN,
     * while the paid flag and construction type come from homeMapItem.
     */
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        ncCommunityFragment: PaidBuilderHdpAboveTheFoldQuery.NcCommunity?,
    ): PaidBuilderCommunityDomain {
        val isPaidBuilderHdp = homeMapItem.isPaidNewConstruction()
        // Besides a missing fragment, info fragment or status, any enum value not listed below
        // also maps to UNKNOWN.
        val status = when (ncCommunityFragment?.ncCommunitiesInfoFragment?.marketingStatus) {
            CommunityMarketingStatus.ACTIVE -> PaidNcMarketingStatus.ACTIVE
            CommunityMarketingStatus.CLOSEOUT -> PaidNcMarketingStatus.CLOSEOUT
            CommunityMarketingStatus.GRAND_OPENING -> PaidNcMarketingStatus.GRAND_OPENING
            CommunityMarketingStatus.COMING_SOON -> PaidNcMarketingStatus.COMING_SOON
            // Use a default/unknown value if the status is not present
            else -> PaidNcMarketingStatus.UNKNOWN
        }
        // isPaidNewConstruction comes from homeMapItem, not the fragment, so it can be true even
        // when the community data is absent.
        return PaidBuilderCommunityDomain(
            builderName = ncCommunityFragment?.ncCommunitiesInfoFragment?.builderName ?: "",
            communityName = ncCommunityFragment?.ncCommunitiesInfoFragment?.name ?: "",
            isPaidNc = isPaidBuilderHdp,
            noPlansAvailable = noPlans(ncCommunityFragment),
            newConstructionType = homeMapItem.home.newConstructionType,
            marketingStatus = status,
        )
    }

    /**
     * True when the community reports that no plan can be built on this lot (an available plan
     * count of zero); an absent count says nothing, so it gives false.
     */
    private fun noPlans(ncCommunityFragment: PaidBuilderHdpAboveTheFoldQuery.NcCommunity?): Boolean =
        ncCommunityFragment?.ncCommunitiesInfoFragment?.properties?.lotToPlansAvailability?.availablePlanCount == 0
}
