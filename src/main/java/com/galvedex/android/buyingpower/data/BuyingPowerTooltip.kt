package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum

/**
 * A buying power tooltip: the title, heading and body a tooltip sheet shows, and the page its
 * open/close analytics events report.
 */
data class BuyingPowerTooltip(
    val __typename: String?,
    val title: String,
    val heading: String?,
    val body: String?,
    var pageNameEnum: AnalyticsPageNameEnum? = null,
    val tooltipButtonAnalyticsTag: String? = null,
    var analyticsNameText: String? = null
)
