package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * A currency prompt: its text and explanation, the error shown under it, whether it is optional,
 * its tooltip and tooltip button, the value in whole units and its bounds.
 */
data class BuyingPowerCurrencyPrompt(
    val __typename: String,
    val type: BuyingPowerInputType,
    val prompt: String,
    val explanation: String?,
    val error: String? = null,
    val isOptional: Boolean,
    val tooltip: BuyingPowerTooltip?,
    val tooltipButton: BuyAbilityTooltipButton?,
    val value: Int?,
    val bounds: BuyingPowerBounds?,
)
