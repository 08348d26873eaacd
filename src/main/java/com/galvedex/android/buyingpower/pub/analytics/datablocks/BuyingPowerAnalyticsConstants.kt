package com.galvedex.android.buyingpower.pub.analytics.datablocks

object BuyingPowerAnalyticsConstants {
    /**
     * Where a buying power event was opened from; [value] is the ingress name the buying power
     * block reports (the names the matching BuyingPowerIngress variants carry).
     */
    enum class BuyingPowerIngressSource(val value: String) {
        HOME_DETAILS_PAGE("hdp"),
        OFFER_ADVISOR_HUB("hdp_hub_offer_adviser"),
        SEARCH("search")
    }
}
