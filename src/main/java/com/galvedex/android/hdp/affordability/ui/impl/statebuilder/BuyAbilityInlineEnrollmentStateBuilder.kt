package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.hdp.affordability.ui.BuyAbilityInlineEnrollmentState
import javax.inject.Inject

/**
 * The starting state of the BuyAbility inline enrollment card: the suggested down payment, every
 * credit score range with none chosen, no error, and the lender disclaimer. The disclaimer is the
 * hub's legal text; a home in no known state keeps it as given, otherwise its "%s" placeholder
 * (when it has one) takes the state's code.
 */
class BuyAbilityInlineEnrollmentStateBuilder @Inject constructor() {
    fun build(
        downPayment: Double,
        bodyTextPlaceholderText: String,
        buyAbilityDomainState: String?,
    ): BuyAbilityInlineEnrollmentState = BuyAbilityInlineEnrollmentState(
        downPaymentAmount = downPayment,
        creditScoreRanges = FinancialResumeCreditScore.values().toList(),
        creditScoreRange = null,
        errorMessage = null,
        nmls = bodyTextPlaceholderText
            .takeIf { it.isNotBlank() }
            ?.let { text -> if (buyAbilityDomainState != null && text.contains("%s")) text.replace("%s", buyAbilityDomainState) else text },
    )
}
