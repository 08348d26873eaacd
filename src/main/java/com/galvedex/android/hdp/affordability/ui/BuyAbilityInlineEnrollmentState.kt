package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.data.FinancialResumeCreditScore

/**
 * What the BuyAbility inline enrollment card shows: the down payment it starts from, the credit
 * score ranges offered and the one chosen (none yet when null), the error of the last input, and
 * the lender disclaimer shown under the card.
 */
data class BuyAbilityInlineEnrollmentState(
    val downPaymentAmount: Double,
    val creditScoreRanges: List<FinancialResumeCreditScore>,
    val creditScoreRange: FinancialResumeCreditScore?,
    val errorMessage: String?,
    val nmls: String?,
)
