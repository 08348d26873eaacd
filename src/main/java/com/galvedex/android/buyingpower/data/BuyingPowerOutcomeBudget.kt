package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

/**
 * The outcome screen's budget section: its heading, the breakdown, the by-line with the icon of
 * the rates' source (the by-line row shows only when the icon is set) and an optional button.
 */
data class BuyingPowerOutcomeBudget(
    val heading: String?,
    val breakdown: BuyingPowerOutcomeBudgetBreakdown?,
    val byLine: String?,
    val byLineIcon: ZHLRatesSource?,
    val ctaButton: BuyingPowerCtaButton?,
)
