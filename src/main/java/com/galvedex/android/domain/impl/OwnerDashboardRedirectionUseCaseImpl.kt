/*
 * Decides whether opening an item's details should redirect to the owner view. It redirects only
 * when the claim use case reports the home as confirmed or verified and the launch source is not
 * "OdashPublic".
 */
package com.galvedex.android.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardRedirectionUseCase
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OwnerDashboardRedirectionUseCaseImpl @Inject constructor(
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
) : OwnerDashboardRedirectionUseCase {
    override fun shouldRedirectToOwnerView(
        mappableItem: MappableItem,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
    ): Boolean {
        // String?.equals returns false for a null receiver, so missing source data never blocks
        // the redirect. The match is case-sensitive, and the claim check runs on every call
        // whatever the source.
        val isFromOpenOwnerDashboard = hdpSourceData?.source.equals("OdashPublic", ignoreCase = false)
        return confirmedOrVerifiedClaimedHomeUseCase.isConfirmedOrVerifiedSynchronous(mappableItem)
                && !isFromOpenOwnerDashboard
    }
}
