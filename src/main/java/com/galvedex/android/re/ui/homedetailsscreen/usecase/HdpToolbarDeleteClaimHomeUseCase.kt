/*
 * Releases the user's claim on a home from the details toolbar. A claim found as VERIFIED in the
 * confirmed-or-verified list is released through a web page opened in the home details link flow.
 * Any other claim is deleted directly through the claim use case, and the result reports whether
 * that deletion succeeded.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

class HdpToolbarDeleteClaimHomeUseCase(
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val webHost: WebHost,
    private val openHomeDetailsLinkUseCase: OpenHomeDetailsLinkUseCase
) {
    /**
     * A null item yields false. A verified claim yields true once the page is requested, without
     * waiting for the release itself to finish.
     */
    suspend fun onReleaseClaim(homeMapItem : HomeMapItem?): Boolean =
        homeMapItem?.let {
            if(isVerifiedClaim(it)) {
                showReleaseVerifiedClaimedHomeScreen(it)
            }
            else claimHomeUseCase.deleteClaimedHome(homeMapItem) is ClaimedHomesApiDataRepository.ClaimHomeResult.Success
        } ?: false

    private fun showReleaseVerifiedClaimedHomeScreen(homeMapItem: HomeMapItem): Boolean {
        val detailsUrl = ZillowUrlUtil.getReleaseVerifiedClaimedHomeUrl(webHost.getUri(), homeMapItem.zpid)
        // When no URL can be built, the failure is only logged, and the method still returns true.
        if (detailsUrl == null) {
            ZLog.error("Release claim home url null for zpid: ${homeMapItem.zpid}")
        } else {
            openHomeDetailsLinkUseCase.openHdpLink(homeMapItem, detailsUrl)
        }
        return true
    }

    /**
     * Both the zpid and the VERIFIED type must match. A confirmed-only claim on the same home
     * takes the direct deletion path instead.
     */
    private suspend fun isVerifiedClaim(it: HomeMapItem) =
        confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList().any { data ->
            data.zpid == it.zpid && data.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED
        }
}
