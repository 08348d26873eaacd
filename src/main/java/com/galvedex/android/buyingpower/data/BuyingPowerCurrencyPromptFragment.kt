package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerCurrencyPromptFragment as ApolloBuyingPowerCurrencyPromptFragment

/**
 * A currency prompt of the budget section: the input type, the prompt and its explanation, whether
 * it is optional, its tooltip and tooltip button, the current value in whole units and its bounds,
 * and the validation error the field shows under it (null when the value is valid).
 */
data class BuyingPowerCurrencyPromptFragment(
    val type: BuyingPowerInputType,
    val prompt: String,
    val explanation: String?,
    val isOptional: Boolean,
    val tooltip: ApolloBuyingPowerCurrencyPromptFragment.Tooltip?,
    val tooltipButton: BuyAbilityTooltipButton?,
    val value: Int?,
    val bounds: BuyingPowerBounds?,
    val error: String? = null,
)
