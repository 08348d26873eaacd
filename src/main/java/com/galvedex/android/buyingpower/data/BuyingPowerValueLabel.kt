package com.galvedex.android.buyingpower.data

/**
 * A labelled buying power amount: the value written out in full and in compact form, its label and
 * optional sublabel, and the tooltip that explains it.
 */
data class BuyingPowerValueLabel(
    val typeName: String?,
    val fullValue: String,
    val compactValue: String,
    val label: String,
    val sublabel: String? = null,
    val tooltip: BuyingPowerTooltip? = null,
    val tooltipButton: BuyAbilityTooltipButton? = null
)
