package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

/**
 * The monthly-cost filter of a search request: the monthly cost range and the down payment, loan term, interest rate and credit-score bucket it is computed with.
 */
@JsonClass(generateAdapter = true)
data class MonthlyCostFilter(
    val downPaymentAmount: Int?,
    val loanTerm: Int?,
    val interestRate: Double?,
    val monthlyCost: MinMaxField<Int>?,
    val creditScoreBucket: String?,
)
