/*
 * Decides whether opening a home's details should redirect to the owner view: it does so for a
 * confirmed or verified claimed home, unless the launch source is "OdashPublic". Anvil binds it in
 * AppScope as the use case interface.
 */
package com.galvedex.android.owner.dashboard.core.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.claim.home.domain.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.owner.dashboard.core.domain.OwnerDashboardRedirectionUseCase
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OwnerDashboardRedirectionUseCaseImpl @Inject constructor(
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase
) : OwnerDashboardRedirectionUseCase {

    override suspend fun shouldRedirectToOwnerView(
        mappableItem: MappableItem,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?
    ): Boolean {
        // With a null hdpSourceData, the safe call gives null and null.equals("OdashPublic") is
        // false, so a missing source never blocks the redirect; the match is exact and
        // case-sensitive.
        val isFromOdash = hdpSourceData?.source.equals("OdashPublic")
        return (confirmedOrVerifiedClaimedHomeUseCase.isConfirmedOrVerified(mappableItem) &&
            !isFromOdash)
    }
}
