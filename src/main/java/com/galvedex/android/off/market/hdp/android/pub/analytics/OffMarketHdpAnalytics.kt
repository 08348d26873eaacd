/*
 * Declares the analytics events reported by an off-market home details page. These are
 * edit-home-facts clicks, dual upsell CTA display and click, share starts and listing transparency
 * CTA events, each tied to the HomeMapItem being shown.
 */
package com.galvedex.android.off.market.hdp.android.pub.analytics

import com.galvedex.android.off.market.hdp.analytics.pub.CtaLocation
import com.galvedex.android.off.market.hdp.analytics.pub.ListingTransparencyCtaType

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

interface OffMarketHdpAnalytics {
    fun trackClickstreamOnEditHomeFacts(homeMapItem: HomeMapItem)

    fun trackDualCtasDisplay(type: UpsellType, homeMapItem: HomeMapItem)

    fun trackDualCtasClick(type: UpsellType, homeMapItem: HomeMapItem)

    fun trackShareStarted(propertyInfo: PropertyInformation, homeMapItem: HomeMapItem)

    fun trackListingTransparencyCtaEvent(
        listingTransparencyCtaType: ListingTransparencyCtaType,
        homeMapItem: HomeMapItem,
        ctaLocation: CtaLocation,
    )

    /**
     * Takes the same arguments as trackDualCtasDisplay but is a separate call, so a single
     * interaction can be reported through both.
     */
    fun trackDualCtasDisplayDatadog(type: UpsellType, homeMapItem: HomeMapItem)

    fun trackDualCtasClickDatadog(type: UpsellType, homeMapItem: HomeMapItem)
}
