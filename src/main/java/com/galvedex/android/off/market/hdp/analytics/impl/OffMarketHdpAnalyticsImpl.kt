/*
 * Records analytics events for the off-market home details page through two sinks: clickstream
 * events built with Clickstream.Builder and passed to the analytics interface, and named telemetry
 * events that carry a string-keyed map. Each clickstream method combines fixed envelope, trigger
 * and semantic blocks with a property-information block. That block comes from propertyInfoHelper
 * using the HomeMapItem, except in trackShareStarted, where the caller supplies it. The dual CTA
 * methods first turn the UpsellType into a surface and a variant, and they return without logging
 * when no surface comes back. The MisoUpsell block and the telemetry map use the same placement
 * and variant strings, so both sinks describe a dual CTA event the same way.
 */
package com.galvedex.android.off.market.hdp.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.analytics.impl.helpers.PropertyInfoHelper
import com.galvedex.android.off.market.hdp.analytics.pub.CtaLocation
import com.galvedex.android.off.market.hdp.analytics.pub.ListingTransparencyCtaType
import com.galvedex.android.off.market.hdp.analytics.pub.OffMarketHdpAnalytics
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.MisoUpsell
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

/**
 * Anvil binds this class as the OffMarketHdpAnalytics implementation in AppScope, so code that
 * injects that interface receives this class.
 */
@ContributesBinding(AppScope::class)
public class OffMarketHdpAnalyticsImpl @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry,
    private val propertyInfoHelper: PropertyInfoHelper) : OffMarketHdpAnalytics
{
    override fun trackClickstreamOnEditHomeFacts(homeMapItem: HomeMapItem) {
        val clickstream = Clickstream.Builder()
            .envelope(OffMarketEnvelopeInfo.EDIT_HOME_FACTS.block)
            .clickstreamTrigger(OffMarketClickstreamTriggerInfo.OMHDP_EDIT_HOME_FACTS.getBlock())
            .semantic(OffMarketSemanticInfo.EDIT_HOME_FACTS.getBlock())
            .propertyInformation(propertyInfoHelper.getBlock(homeMapItem))
            .build()
        analyticsInterface.trackEvent(clickstream)
    }

    // Only the trigger block depends on the CTA type and the location. The envelope and semantic
    // blocks are the same for all six combinations.
    override fun trackListingTransparencyCtaEvent(
        listingTransparencyCTAType: ListingTransparencyCtaType,
        homeMapItem: HomeMapItem,
        ctaLocation: CtaLocation) {
        val clickstream = Clickstream.Builder()
            .envelope(OffMarketEnvelopeInfo.LISTING_TRANSPARENCY_CTA.block)
            .clickstreamTrigger(getListingTransparencyClickstreamTrigger(listingTransparencyCTAType, ctaLocation))
            .semantic(OffMarketSemanticInfo.LISTING_TRANSPARENCY_CTA.getBlock())
            .propertyInformation(propertyInfoHelper.getBlock(homeMapItem))
            .build()
        analyticsInterface.trackEvent(clickstream)
    }

    // This trackEvent overload sends a category/action/label event and passes the clickstream as
    // newLane. The property block comes from propertyInfo, and homeMapItem supplies only the
    // custom dimensions.
    override fun trackShareStarted(propertyInfo: PropertyInformation, homeMapItem: HomeMapItem) {
        // Clickstream
        val clickstream = Clickstream.Builder()
            .envelope(OffMarketEnvelopeInfo.SHARE_HOME_STARTED.block)
            .clickstreamTrigger(OffMarketClickstreamTriggerInfo.SHARE_HOME_STARTED.getBlock())
            .semantic(OffMarketSemanticInfo.SHARE_HOME_STARTED.getBlock())
            .propertyInformation(propertyInfo)
            .build()

        // Event
        analyticsInterface.trackEvent(
            category = "HomeDetails",
            action = "Share",
            label = "Share Sheet Open",
            value = 0,
            customVariableMap = homeMapItem.getAnalyticsCustomDimensions(true),
            newLane = clickstream,
        )
    }


    // trackDualCtasClick builds the same set of blocks with the click envelope, trigger and
    // semantic. A change to the misoUpsell or property blocks normally belongs in both methods.
    override fun trackDualCtasDisplay(type: UpsellType, homeMapItem: HomeMapItem) {
        val data = extractUpsellVariantAndSurface(type)
        // A null surface marks an UpsellType that is neither Miso nor MisoShowcase. Such types
        // send no event.
        val appSurfaceId = data.first ?: return
        // Once a surface is present, the variant is either "cash-offer" or
        // "showcase-sell-for-more", never the empty string.
        val variant = data.second

        val clickstream = Clickstream.Builder()
            .envelope(OffMarketEnvelopeInfo.MISO_UPSELL_VIEW.block)
            .clickstreamTrigger(OffMarketClickstreamTriggerInfo.DUAL_CTA_DISPLAY.getBlock())
            .misoUpsell(getMisoUpsellBlock(appSurfaceId, variant))
            .semantic(OffMarketSemanticInfo.MISO_UPSELL_VIEW.getBlock())
            .propertyInformation(propertyInfoHelper.getBlock(homeMapItem))
            .build()

        analyticsInterface.trackEvent(clickstream)
    }

    override fun trackDualCtasClick(type: UpsellType, homeMapItem: HomeMapItem) {
        val data = extractUpsellVariantAndSurface(type)
        // Same early return as for display, so non-Miso types record neither a click nor a view.
        val appSurfaceId = data.first ?: return
        val variant = data.second

        val clickstream = Clickstream.Builder()
            .envelope(OffMarketEnvelopeInfo.MISO_UPSELL_CTA_CLICK.block)
            .clickstreamTrigger(OffMarketClickstreamTriggerInfo.DUAL_CTA_CLICK.getBlock())
            .semantic(OffMarketSemanticInfo.MISO_UPSELL_CTA_CLICK.getBlock())
            .misoUpsell(getMisoUpsellBlock(appSurfaceId, variant))
            .propertyInformation(propertyInfoHelper.getBlock(homeMapItem))
            .build()

        analyticsInterface.trackEvent(clickstream)
    }

    // Telemetry counterpart of the display clickstream. It uses the same early return, then logs
    // "DualCTA.Display" with the map shared with the click event.
    override fun trackDualCtasDisplayDatadog(type: UpsellType, homeMapItem: HomeMapItem) {
        val data = extractUpsellVariantAndSurface(type)
        val appSurfaceId = data.first ?: return
        val variant = data.second

        val eventData = buildDualCtaEventData(appSurfaceId, variant, homeMapItem)
        telemetry.logEvent(
            Telemetry.Event(
                "DualCTA.Display",
                eventData
            )
        )
    }

    // This differs from the display telemetry method only in the event name "DualCTA.Click".
    override fun trackDualCtasClickDatadog(type: UpsellType, homeMapItem: HomeMapItem) {
        val data = extractUpsellVariantAndSurface(type)
        val appSurfaceId = data.first ?: return
        val variant = data.second

        val eventData = buildDualCtaEventData(appSurfaceId, variant, homeMapItem)
        telemetry.logEvent(
            Telemetry.Event(
                "DualCTA.Click",
                eventData
            )
        )
    }

    // Only the zpid goes with this event. No HomeMapItem or property block is involved.
    override fun trackSellabilityNullDataError(zpid: String) {
        telemetry.logEvent(
            Telemetry.Event(
                "Sellability.NullDataError",
                mapOf("zpid" to zpid)
            )
        )
    }

    // When homeMapItem is null, the map still contains a "zpid" key, with a null value.
    override fun trackMarketSnapshotInteraction(interactionType: String, homeMapItem: HomeMapItem?) {
        telemetry.logEvent(
            Telemetry.Event(
                "MarketSnapshot.Interaction",
                mapOf(
                    "interactionType" to interactionType,
                    "zpid" to homeMapItem?.zpid,
                )
            )
        )
    }

    // Paired with trackNudgeClaimYourHomeComplete. Both log a map holding only the zpid, so the
    // two events can be matched on it.
    override fun trackNudgeClaimYourHomeClick(zpid: String) {
        telemetry.logEvent(
            Telemetry.Event(
                "ClaimsDiscoveryNudge.ClaimYourHomeClick",
                mapOf("zpid" to zpid)
            )
        )
    }

    override fun trackNudgeClaimYourHomeComplete(zpid: String) {
        telemetry.logEvent(
            Telemetry.Event(
                "ClaimsDiscoveryNudge.ClaimYourHomeComplete",
                mapOf("zpid" to zpid)
            )
        )
    }

    // Every key is always present. zpid, listingId and address become null when homeMapItem is
    // null. For a Miso type, for example, the map holds surface = appSurfaceId.value, placement
    // "android-sticky-footer" and variant "cash-offer".
    private fun buildDualCtaEventData(
        appSurfaceId: AppSurfaceId,
        variant: String,
        homeMapItem: HomeMapItem?
    ): Map<String, Any?> {
        return mapOf(
            "surface" to appSurfaceId.value,
            "placement" to "android-sticky-footer",
            "variant" to variant,
            "zpid" to homeMapItem?.zpid,
            "listingId" to homeMapItem?.id,
            "address" to homeMapItem?.streetAddress
        )
    }

    /**
     * Extracts the app surface ID and variant from UpsellType for dual CTA handling.
     * @param type The UpsellType to extract data from
     * @return A Pair containing AppSurfaceId and variant string, or a null AppSurfaceId with an empty variant if UpsellType is not Miso or MisoShowcase
     */
    private fun extractUpsellVariantAndSurface(type: UpsellType?): Pair<AppSurfaceId?, String> {
        // A null type falls into the else branch like any other type that is neither Miso nor
        // MisoShowcase.
        return when (type) {
            is UpsellType.Miso -> Pair(type.appSurfaceId, "cash-offer")
            is UpsellType.MisoShowcase -> Pair(type.appSurfaceId, "showcase-sell-for-more")
            else -> Pair(null, "")
        }
    }

    // The placement string matches the one in buildDualCtaEventData. Changing only one of them
    // makes the clickstream and telemetry records disagree.
    private fun getMisoUpsellBlock(appSurfaceId: AppSurfaceId, variant: String): MisoUpsell {
         return MisoUpsell.Builder()
            .surfaceTxt(appSurfaceId.value)
            .placementTxt("android-sticky-footer")
            .variantTxt(variant)
            .build()
    }

    // Chooses one of six trigger blocks, first by location and then by CTA type. For example,
    // ODASH with SELL_YOUR_SELF_CTA yields the LISTING_TRANSPARENCY_SELL_YOUR_SELF_ODASH_CTA
    // block. Neither when has an else branch, so a new value of either type will not compile until
    // a branch is added here.
    private fun getListingTransparencyClickstreamTrigger(
        listingTransparencyCTAType: ListingTransparencyCtaType,
        ctaLocation: CtaLocation): ClickstreamTrigger {

        return when (ctaLocation) {
            CtaLocation.OMHDP -> {
                when (listingTransparencyCTAType) {
                    ListingTransparencyCtaType.PARTNER_AGENT_CTA -> {
                        OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_PARTNER_AGENT_OMHDP_CTA.getBlock()
                    }
                    ListingTransparencyCtaType.SELL_YOUR_OWN_CTA -> {
                        OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_SELL_YOUR_OWN_OMHDP_CTA.getBlock()
                    }
                    ListingTransparencyCtaType.SELL_YOUR_SELF_CTA -> {
                        OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_SELL_YOUR_SELF_OMHDP_CTA.getBlock()
                    }
                }
            }
            CtaLocation.ODASH -> {
                when (listingTransparencyCTAType) {
                    ListingTransparencyCtaType.PARTNER_AGENT_CTA -> {
                        OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_PARTNER_AGENT_ODASH_CTA.getBlock()
                    }
                    ListingTransparencyCtaType.SELL_YOUR_OWN_CTA -> {
                        OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_SELL_YOUR_OWN_ODASH_CTA.getBlock()
                    }
                    ListingTransparencyCtaType.SELL_YOUR_SELF_CTA -> {
                        OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_SELL_YOUR_SELF_ODASH_CTA.getBlock()
                    }
                }
            }
        }
    }

    private companion object
}
