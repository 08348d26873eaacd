/*
 * Releases a user's claim on a home from the toolbar. onReleaseClaim first checks whether the home
 * appears in the confirmed-or-verified claim list with VERIFIED type. Verified claims open a web
 * page built from the web host and zpid, while other claims are deleted directly. The returned
 * Boolean tells the caller the outcome.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.off.market.hdp.view.impl.helpers.ZillowUrlHelper
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

class HdpToolbarDeleteClaimHomeUseCase @Inject constructor(
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val webHost: WebHost,
    private val openHomeDetailsLinkUseCase: OpenHomeDetailsLinkUseCase,
    private val zillowUrlHelper: ZillowUrlHelper,
    private val logger: Logger
) {

    suspend fun onReleaseClaim(homeMapItem: HomeMapItem?): Boolean {
        return if (homeMapItem != null) {
            if (isVerifiedClaim(homeMapItem)) {
                showReleaseVerifiedClaimedHomeScreen(homeMapItem)
            } else {
                // True only when the repository returns Success; any other result gives false.
                claimHomeUseCase.deleteClaimedHome(homeMapItem) is ClaimedHomesDataRepository.ClaimHomeResult.Success
            }
        } else {
            // A null item releases nothing and reports false.
            false
        }
    }

    private fun showReleaseVerifiedClaimedHomeScreen(homeMapItem: HomeMapItem): Boolean {
        val uri = zillowUrlHelper.getReleaseVerifiedClaimedHomeUrl(webHost.uri, homeMapItem.zpid)
        if (uri == null) {
            logger.error("Release claim home url null for zpid: ${homeMapItem.zpid}")
        } else {
            openHomeDetailsLinkUseCase.openHdpLink(uri)
        }
        // Returns true even when the URL is null and nothing opens; in that case only an error is
        // logged.
        return true
    }

    private suspend fun isVerifiedClaim(item: HomeMapItem): Boolean {
        val claimedHomes = confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList()
        // Needs both the zpid and VERIFIED type to match, so a merely confirmed claim on the same
        // zpid goes to direct deletion.
        return claimedHomes.any { it.zpid == item.zpid && it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED }
    }
}
