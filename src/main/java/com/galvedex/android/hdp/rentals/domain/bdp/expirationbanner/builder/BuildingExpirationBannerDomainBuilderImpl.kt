/*
 * Derives four banner flags from the listing fragment and the optional viewer fragment, collapsing
 * every null to false. It returns them in a BuildingExpirationBannerDomain, keeps no state, and
 * Anvil binds it for the app scope.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 1)
class BuildingExpirationBannerDomainBuilderImpl @Inject constructor() : BuildingExpirationBannerDomainBuilder {

    override fun convertToDomain(
        data: BdpListingExpirationBannerModuleFragment,
        viewerPointFragment: BdpViewerInfoFragment?,
    ): BuildingExpirationBannerDomain {
        // Only presence is checked, so any non-null screeningCriteria counts, whatever its
        // content.
        val hasScreeningCriteria = data.screeningCriteria != null
        // Null floorPlans gives false, but an empty list gives true because none is true on empty.
        // Plans whose units are null or [] give true; one plan with a unit gives false.
        val hasOnlyRepresentativeFloorPlans = data.floorPlans?.none { it?.units?.isNotEmpty() == true } == true
        val isLandlordLiaisonProgram = data.isLandlordLiaisonProgram == true
        // A null viewer or null roles gives false; any one of the three role flags being true is
        // enough.
        val isLandlordLiaisonMemberOrRenter = viewerPointFragment?.roles?.let {
            (it.isLandlordLiaisonMember == true || it.isDteRenter == true || it.isLlpRenter == true)
        } ?: false
        return BuildingExpirationBannerDomain(
            isScreeningCriteria = hasScreeningCriteria,
            hasOnlyRepresentativeFloorPlans = hasOnlyRepresentativeFloorPlans,
            isLandlordLiaisonProgram = isLandlordLiaisonProgram,
            isLandlordLiaisonMemberOrRenter = isLandlordLiaisonMemberOrRenter
        )
    }
}
