package com.galvedex.android.rachelapplication.lib.ui.screens.buyability

import android.net.Uri

/**
 * The renter's financial data the buying power screen starts from. [buyingPowerNavRouteQuery] is
 * the buying power route with these values filled into its query.
 */
data class BuyAbilityFinancialDataState(
    val incomeAnnual: Int,
    val locationState: String,
    val locationZipCode: String,
    val budgetMonthly: Int,
    val downPayment: Int,
    val debtMonthly: Int,
    val creditScoreCategory: String?,
    val buyAbilityEnrollmentStatus: String?,
) {
    /** Whether the renter's BuyAbility enrollment is complete (the server's COMPLETE status). */
    fun isBuyAbilityEnrollmentComplete(): Boolean = buyAbilityEnrollmentStatus == "COMPLETE"

    val buyingPowerNavRouteQuery: String
        get() = StringBuilder()
            .append("buying-power-screen?")
            .append("incomeAnnual=$incomeAnnual")
            .append("&locationState=${Uri.encode(locationState)}")
            .append("&budgetMonthly=$budgetMonthly")
            .append("&downPayment=$downPayment")
            .append("&debtMonthly=$debtMonthly")
            .append("&creditScoreCategory=${Uri.encode(creditScoreCategory.orEmpty())}")
            .toString()
}
