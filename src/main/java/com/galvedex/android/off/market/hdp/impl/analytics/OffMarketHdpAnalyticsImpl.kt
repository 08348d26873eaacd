/*
 * Turns off-market home details user actions into analytics events and sends them through
 * ZillowAnalyticsInterface, while the dual CTA upsell events can also be logged to Telemetry. Each
 * public method builds a Clickstream from fixed envelope, trigger and semantic blocks plus
 * property information, then sends it in one call. The dual CTA methods first map the UpsellType
 * to a surface and a variant through extractUpsellVariantAndSurface and drop the event when there
 * is no surface. The helpers below keep the placement and variant text the same for clickstream
 * and telemetry. The class holds no state of its own, so its methods can be called in any order.
 */
package com.galvedex.android.off.market.hdp.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.analytics.impl.OffMarketClickstreamTriggerInfo
import com.galvedex.android.off.market.hdp.analytics.impl.OffMarketEnvelopeInfo
import com.galvedex.android.off.market.hdp.analytics.impl.OffMarketSemanticInfo
import com.galvedex.android.off.market.hdp.analytics.pub.CtaLocation
import com.galvedex.android.off.market.hdp.analytics.pub.ListingTransparencyCtaType
import com.galvedex.android.off.market.hdp.android.pub.analytics.OffMarketHdpAnalytics
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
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
 * asks for that interface gets this class.
 */
@ContributesBinding(AppScope::class)
class OffMarketHdpAnalyticsImpl
    @Inject
    constructor(
        private val analyticsInterface: ZillowAnalyticsInterface,
        private val telemetry: Telemetry,
    ) : OffMarketHdpAnalytics {
        // The event is always sent, whatever property block PropertyInfo.getBlock yields.
        override fun trackClickstreamOnEditHomeFacts(homeMapItem: HomeMapItem) {
            analyticsInterface.trackEvent(
                Clickstream
                    .Builder()
                    .envelope(OffMarketEnvelopeInfo.EDIT_HOME_FACTS.block)
                    .clickstreamTrigger(OffMarketClickstreamTriggerInfo.OMHDP_EDIT_HOME_FACTS.getBlock())
                    .semantic(OffMarketSemanticInfo.EDIT_HOME_FACTS.getBlock())
                    .propertyInformation(
                        PropertyInfo.getBlock(homeMapItem),
                    ).build(),
            )
        }

        // Every listing transparency CTA gets the same envelope and semantic; only the trigger
        // changes, and it is chosen from the CTA type and the place where the CTA was shown.
        override fun trackListingTransparencyCtaEvent(
            listingTransparencyCTAType: ListingTransparencyCtaType,
            homeMapItem: HomeMapItem,
            ctaLocation: CtaLocation,
        ) {
            analyticsInterface.trackEvent(
                Clickstream
                    .Builder()
                    .envelope(OffMarketEnvelopeInfo.LISTING_TRANSPARENCY_CTA.block)
                    .clickstreamTrigger(getListingTransparencyClickstreamTrigger(listingTransparencyCTAType, ctaLocation))
                    .semantic(OffMarketSemanticInfo.LISTING_TRANSPARENCY_CTA.getBlock())
                    .propertyInformation(
                        PropertyInfo.getBlock(homeMapItem),
                    ).build(),
            )
        }

        // Unlike the other methods, the property block comes from the caller's propertyInfo rather
        // than from homeMapItem, which is non-null here because it supplies the custom dimensions.
        override fun trackShareStarted(
            propertyInfo: PropertyInformation,
            homeMapItem: HomeMapItem,
        ) {
            val clickstream =
                Clickstream
                    .Builder()
                    .envelope(OffMarketEnvelopeInfo.SHARE_HOME_STARTED.block)
                    .clickstreamTrigger(OffMarketClickstreamTriggerInfo.SHARE_HOME_STARTED.getBlock())
                    .semantic(OffMarketSemanticInfo.SHARE_HOME_STARTED.getBlock())
                    .propertyInformation(propertyInfo)
                    .build()

            // Sends the legacy category, action and label with a value of 0 alongside the
            // clickstream in a single trackEvent call, with the custom dimensions read from
            // homeMapItem.
            analyticsInterface.trackEvent(
                "HomeDetails",
                "Share",
                "Share Sheet Open",
                0,
                homeMapItem.getAnalyticsCustomDimensions(true),
                clickstream,
            )
        }

        override fun trackDualCtasDisplay(
            type: UpsellType,
            homeMapItem: HomeMapItem,
        ) {
            // For UpsellType.Miso this yields its appSurfaceId with "cash-offer". For MisoShowcase
            // it yields "showcase-sell-for-more". For any other type it yields null and an empty
            // string.
            val (surface, variant) = extractUpsellVariantAndSurface(type)
            // Returning here drops the event for types that are not upsells, and it also
            // smart-casts surface to non-null for getMisoUpsellBlock below.
            if (surface == null) return

            analyticsInterface.trackEvent(
                Clickstream
                    .Builder()
                    .envelope(OffMarketEnvelopeInfo.MISO_UPSELL_VIEW.block)
                    .clickstreamTrigger(OffMarketClickstreamTriggerInfo.DUAL_CTA_DISPLAY.getBlock())
                    .misoUpsell(getMisoUpsellBlock(surface, variant))
                    .semantic(OffMarketSemanticInfo.MISO_UPSELL_VIEW.getBlock())
                    .propertyInformation(PropertyInfo.getBlock(homeMapItem))
                    .build(),
            )
        }

        // Mirrors trackDualCtasDisplay with the click envelope, trigger and semantic, and the same
        // early return skips types that are not upsells.
        override fun trackDualCtasClick(
            type: UpsellType,
            homeMapItem: HomeMapItem,
        ) {
            val (surface, variant) = extractUpsellVariantAndSurface(type)
            if (surface == null) return

            analyticsInterface.trackEvent(
                Clickstream
                    .Builder()
                    .envelope(OffMarketEnvelopeInfo.MISO_UPSELL_CTA_CLICK.block)
                    .clickstreamTrigger(OffMarketClickstreamTriggerInfo.DUAL_CTA_CLICK.getBlock())
                    .semantic(OffMarketSemanticInfo.MISO_UPSELL_CTA_CLICK.getBlock())
                    .misoUpsell(getMisoUpsellBlock(surface, variant))
                    .propertyInformation(PropertyInfo.getBlock(homeMapItem))
                    .build(),
            )
        }

        // Reports the same display as trackDualCtasDisplay, but to Telemetry as an event named
        // DualCTA.Display. Neither method calls the other, so a caller that wants both must call
        // both.
        override fun trackDualCtasDisplayDatadog(
            type: UpsellType,
            homeMapItem: HomeMapItem,
        ) {
            val (surface, variant) = extractUpsellVariantAndSurface(type)
            if (surface == null) return

            val eventData = buildDualCtaEventData(surface, variant, homeMapItem)
            telemetry.logEvent(
                Telemetry.Event("DualCTA.Display", eventData),
            )
        }

        // Telemetry counterpart of trackDualCtasClick, sent as DualCTA.Click with the same payload
        // as the display event.
        override fun trackDualCtasClickDatadog(
            type: UpsellType,
            homeMapItem: HomeMapItem,
        ) {
            val (surface, variant) = extractUpsellVariantAndSurface(type)
            if (surface == null) return

            val eventData = buildDualCtaEventData(surface, variant, homeMapItem)
            telemetry.logEvent(
                Telemetry.Event("DualCTA.Click", eventData),
            )
        }

        // Builds the telemetry payload. With a null homeMapItem, the zpid, listingId and address
        // entries are still present but hold null. Example: a Miso upsell gives variant
        // "cash-offer" and placement "android-sticky-footer".
        private fun buildDualCtaEventData(
            appSurfaceId: AppSurfaceId,
            variantText: String,
            homeMapItem: HomeMapItem?,
        ): Map<String, Any?> =
            mapOf(
                "surface" to appSurfaceId.value,
                "placement" to "android-sticky-footer",
                "variant" to variantText,
                "zpid" to homeMapItem?.zpid,
                "listingId" to homeMapItem?.id,
                "address" to homeMapItem?.streetAddress,
            )

        /**
         * Extracts surface ID and variant text from an [UpsellType].
         * Returns null for surface if the type doesn't represent a valid upsell surface.
         */
        private fun extractUpsellVariantAndSurface(type: UpsellType?): Pair<AppSurfaceId?, String> =
            when (type) {
                is UpsellType.Miso -> type.appSurfaceId to "cash-offer"
                is UpsellType.MisoShowcase -> type.appSurfaceId to "showcase-sell-for-more"
                else -> null to ""
            }

        // Uses the same placement literal as buildDualCtaEventData, so the clickstream and
        // telemetry records of one CTA report matching surface, placement and variant. Change both
        // together.
        private fun getMisoUpsellBlock(
            appSurfaceId: AppSurfaceId,
            variantText: String,
        ): MisoUpsell =
            MisoUpsell
                .Builder()
                .surfaceTxt(appSurfaceId.value)
                .placementTxt("android-sticky-footer")
                .variantTxt(variantText)
                .build()

        // Maps each pairing of location and CTA type to its own trigger: three types times two
        // locations gives six triggers. This when is the return value and has no else branch, so a
        // new CtaLocation or ListingTransparencyCtaType value will not compile until it gets a
        // branch here.
        private fun getListingTransparencyClickstreamTrigger(
            listingTransparencyCTAType: ListingTransparencyCtaType,
            ctaLocation: CtaLocation,
        ): ClickstreamTrigger =
            when (ctaLocation) {
                CtaLocation.OMHDP -> {
                    when (listingTransparencyCTAType) {
                        ListingTransparencyCtaType.PARTNER_AGENT_CTA ->
                            OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_PARTNER_AGENT_OMHDP_CTA.getBlock()

                        ListingTransparencyCtaType.SELL_YOUR_OWN_CTA ->
                            OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_SELL_YOUR_OWN_OMHDP_CTA.getBlock()

                        ListingTransparencyCtaType.SELL_YOUR_SELF_CTA ->
                            OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_SELL_YOUR_SELF_OMHDP_CTA.getBlock()
                    }
                }
                CtaLocation.ODASH -> {
                    when (listingTransparencyCTAType) {
                        ListingTransparencyCtaType.PARTNER_AGENT_CTA ->
                            OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_PARTNER_AGENT_ODASH_CTA.getBlock()

                        ListingTransparencyCtaType.SELL_YOUR_OWN_CTA ->
                            OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_SELL_YOUR_OWN_ODASH_CTA.getBlock()

                        ListingTransparencyCtaType.SELL_YOUR_SELF_CTA ->
                            OffMarketClickstreamTriggerInfo.LISTING_TRANSPARENCY_SELL_YOUR_SELF_ODASH_CTA.getBlock()
                    }
                }
            }
    }
