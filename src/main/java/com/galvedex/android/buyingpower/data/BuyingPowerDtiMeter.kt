package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors

/**
 * The debt-to-income meter of the details hero: its value and ratio between the bounds, the
 * meter's colour and the tooltip explaining it.
 */
data class BuyingPowerDtiMeter(
    val description: String,
    val value: Double,
    val ratio: Double,
    val color: BuyingPowerDtiMeterColors,
    val lowerBound: Double?,
    val upperBound: Double,
    val tooltip: BuyingPowerTooltip,
)
