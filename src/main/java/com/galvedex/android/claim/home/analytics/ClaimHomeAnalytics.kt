package com.galvedex.android.claim.home.analytics

import android.app.Activity
import com.galvedex.android.claim.home.domain.UnclaimReason

/**
 * Contract for claim-home tracking. Each call sends to clickstream, Apptentive, Urban Airship or
 * Datadog telemetry, depending on the method.
 */
interface ClaimHomeAnalytics {
    fun trackClaimHomeModal()
    fun trackClaimHomeButtonClick()
    fun trackClaimedNFSHome(activity: Activity?)
    fun trackClaimedHome()
    fun trackClaimedFSHome(activity: Activity?)
    fun trackSearchForYourHomeClick()
    fun trackUseYourLocationClick()
    fun setDataLayerItemsForSignInTextButton()
    fun trackClaimYourHomePageView()
    /**
     * claimedZpids goes into the page view's yourHome block unchanged, including when empty.
     */
    fun trackYourHomesPageView(claimedZpids: List<Int>)
    fun trackYourHomeCtaClickDatadog()
    // Datadog: Unclaim.Display event for the given surface.
    fun trackUnclaimDisplay(surface: String)

    // Datadog: Unclaim.Submit event for the given surface and reason.
    fun trackUnclaimSubmit(surface: String, reason: UnclaimReason)
}
