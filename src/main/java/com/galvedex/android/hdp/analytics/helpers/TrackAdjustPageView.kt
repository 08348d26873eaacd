package com.galvedex.android.hdp.analytics.helpers

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey

/**
 * Sends the Adjust view event that matches the page name: for sale, for rent, or a building page.
 * The checks are case-sensitive and run in that order; any other page name sends nothing.
 */
fun ZillowAnalyticsInterface.trackAdjustPageView(pageName: String?, zipCode: String?) {
    val eventKey = when {
        pageName == null -> null
        pageName.contains("ForSale") -> AdjustEventKey.ADJUST_FOR_SALE_HDP_VIEW
        pageName.contains("ForRent") -> AdjustEventKey.ADJUST_FOR_RENT_HDP_VIEW
        pageName.contains("building") -> AdjustEventKey.ADJUST_FOR_RENT_BDP_VIEW
        else -> null
    } ?: return
    trackAdjustEvent(eventKey, zipCode, null)
}
