/*
 * Binds OffMarketClaimStatusProvider app-wide and reports how the current user stands on claiming
 * a given home. The checks run in a fixed order, so a signed-out user gets NotLoggedIn even when
 * the home is null, and a signed-in user with no home gets Unknown. The claim use case is
 * consulted only after both of those checks pass.
 */
package com.galvedex.android.off.market.hdp.view.impl.claim

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.off.market.hdp.view.ClaimStatus
import com.galvedex.android.off.market.hdp.view.OffMarketClaimStatusProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class OffMarketClaimStatusProviderImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
) : OffMarketClaimStatusProvider {

    override suspend fun getClaimStatus(homeMapItem: HomeMapItem?): ClaimStatus {
        return when {
            !loginManager.isUserLoggedIn -> {
                ClaimStatus.NotLoggedIn
            }

            homeMapItem == null -> ClaimStatus.Unknown

            // A false result here, meaning the home is neither confirmed nor verified for this
            // user, falls through to NotClaimed.
            confirmedOrVerifiedClaimedHomeUseCase.isConfirmedOrVerified(homeMapItem) -> ClaimStatus.Claimed

            else -> ClaimStatus.NotClaimed
        }
    }
}
