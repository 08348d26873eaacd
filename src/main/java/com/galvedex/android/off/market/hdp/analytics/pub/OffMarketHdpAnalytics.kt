package com.galvedex.android.off.market.hdp.analytics.pub

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * Home details analytics for off-market homes. Dual-CTA click and display events each have a plain
 * method and a Datadog variant taking the same upsell type and home.
 */
interface OffMarketHdpAnalytics {
    fun trackShareStarted(propertyInfo: PropertyInformation, homeMapItem: HomeMapItem)
    fun trackClickstreamOnEditHomeFacts(homeMapItem: HomeMapItem)
    fun trackListingTransparencyCtaEvent(
        listingTransparencyCTAType: ListingTransparencyCtaType,
        homeMapItem: HomeMapItem,
        ctaLocation: CtaLocation
    )
    fun trackDualCtasClick(type: UpsellType, homeMapItem: HomeMapItem)
    fun trackDualCtasClickDatadog(type: UpsellType, homeMapItem: HomeMapItem)
    fun trackDualCtasDisplay(type: UpsellType, homeMapItem: HomeMapItem)
    fun trackDualCtasDisplayDatadog(type: UpsellType, homeMapItem: HomeMapItem)

    /** The seller demand hub had no data to show for the home [zpid]. */
    fun trackSellabilityNullDataError(zpid: String)

    /** The user acted on the market snapshot module ([interactionType] names what they tapped). */
    fun trackMarketSnapshotInteraction(interactionType: String, homeMapItem: HomeMapItem?)

    /** The claim button of the claims discovery nudge was tapped for the home [zpid]. */
    fun trackNudgeClaimYourHomeClick(zpid: String)

    /** A claim started from the claims discovery nudge completed for the home [zpid]. */
    fun trackNudgeClaimYourHomeComplete(zpid: String)
}
