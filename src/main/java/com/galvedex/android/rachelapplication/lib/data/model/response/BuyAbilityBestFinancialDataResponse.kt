/*
 * Mirrors the nested shape of the best financial data reply: response holds FinancialData, which
 * holds Location and CreditScore. Every field is nullable, so any part may be absent.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The renter's best known financial data, and whether the buying power offer is shown. */
@Keep
data class BuyAbilityBestFinancialDataResponse(
    val response: FinancialData?,
) {
    /**
     * Amounts here are whole numbers, while RentalsLeadBlock carries income as a Double.
     */
    @Keep
    data class FinancialData(
        val showBuyAbility: Boolean?,
        val incomeAnnual: Int?,
        val location: Location?,
        val budgetMonthly: Int?,
        val downPayment: Int?,
        val debtMonthly: Int?,
        val creditScore: CreditScore?,
        val buyAbilityEnrollmentStatus: String?,
    )

    @Keep
    data class Location(
        val stateCode: String?,
        val zipCode: String?,
    )

    @Keep
    data class CreditScore(
        val category: String?,
    )
}
