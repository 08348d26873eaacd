package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors

/**
 * The cash meter of the details hero: its value and bounds as display text, how far it is filled,
 * its colour and an optional tooltip.
 */
data class BuyingPowerCashMeter(
    val description: String,
    val value: String,
    val ratio: Float,
    val color: BuyingPowerDtiMeterColors?,
    val lowerBound: String?,
    val upperBound: String,
    val tooltip: BuyingPowerTooltip?,
)
