/*
 * Holds a down payment, an optional credit-score band, buy-ability completion and negative-outcome
 * flags, and optional target and maximum list and monthly buy-ability amounts.
 */
package com.galvedex.android.financialresumedata

import com.galvedex.android.data.FinancialResumeCreditScore

data class FinancialResumeData(
    val downPayment: Int,
    val creditScore: FinancialResumeCreditScore?,
    val isBuyAbilityComplete: Boolean,
    val isNegativeOutcome: Boolean,
    val targetListBuyAbility: Int?,
    val targetMonthlyBuyAbility: Int?,
    val maxListBuyAbility: Int?,
    val maxMonthlyBuyAbility: Int?,
)
