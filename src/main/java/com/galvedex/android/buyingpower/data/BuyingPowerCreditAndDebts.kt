/*
 * Holds one credit-and-debts input item: its input type, prompt, optional explanation, an optional
 * flag, and an optional tooltip and credit confirmation.
 */
package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

data class BuyingPowerCreditAndDebts(
    val type: BuyingPowerInputType,
    val prompt: String,
    val explanation: String?,
    val isOptional: Boolean,
    val tooltipButton: BuyingPowerCtaTooltip?,
    val creditConfirmDetails: BuyingPowerCreditConfirmDetails?
)
