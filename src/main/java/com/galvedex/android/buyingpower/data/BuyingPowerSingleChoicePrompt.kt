package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * A single-choice (or location) prompt: its placeholder and explanation, the choices and the one
 * selected, whether it is optional and its tooltip button.
 */
data class BuyingPowerSingleChoicePrompt(
    val __typename: String,
    val type: BuyingPowerInputType,
    val placeholder: String?,
    val explanation: String?,
    val choices: List<BuyingPowerChoice>,
    val isOptional: Boolean,
    val tooltipButton: BuyAbilityTooltipButton?,
    val selectedChoice: BuyingPowerChoice?,
)
