/*
 * Sends analytics for a search results upsell banner, exposed to Java as static methods of
 * ZoUpsellBannerAnalytics. Each event uses category "Search" and action "Zillow Offer Upsell",
 * with a label made of the interaction and a fixed tracking id.
 */
@file:JvmName("ZoUpsellBannerAnalytics")

package com.galvedex.android.maps.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface

private val SRP_TRACKING_PARAMS = listOf("srp", "top-banner", "viewer-metadata", "swz")

fun getSrpTrackingId(paramsSeparator: CharSequence): String {
    // With "|" as the separator this yields "srp|top-banner|viewer-metadata|swz".
    return SRP_TRACKING_PARAMS.joinToString(paramsSeparator)
}

fun trackBannerDisplayAnalytics(analyticsInterface: ZillowAnalyticsInterface) {
    analyticsInterface.trackEvent(
        "Search",
        "Zillow Offer Upsell",
        "Display|${getSrpTrackingId("|")}"
    )
}

fun trackBannerClickAnalytics(analyticsInterface: ZillowAnalyticsInterface) {
    analyticsInterface.trackEvent(
        "Search",
        "Zillow Offer Upsell",
        "Click|${getSrpTrackingId("|")}"
    )
}

fun trackBannerDismissAnalytics(analyticsInterface: ZillowAnalyticsInterface) {
    analyticsInterface.trackEvent(
        "Search",
        "Zillow Offer Upsell",
        "Dismiss|${getSrpTrackingId("|")}"
    )
}
