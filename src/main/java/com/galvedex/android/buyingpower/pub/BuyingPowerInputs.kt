package com.galvedex.android.buyingpower.pub

import java.io.Serializable

/**
 * What a buying power ingress hands the flow to start from: nothing, or answers the caller already
 * holds (as the strings it received them in).
 */
sealed interface BuyingPowerInputs : Serializable {
    data object Empty : BuyingPowerInputs

    data class Prefilled(
        val incomeAnnual: String,
        val locationState: String,
        val budgetMonthly: String,
        val downPayment: String,
        val debtMonthly: String,
        val creditScoreCategory: String,
    ) : BuyingPowerInputs
}
