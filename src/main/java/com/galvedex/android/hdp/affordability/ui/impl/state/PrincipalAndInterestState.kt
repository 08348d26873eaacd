/*
 * Holds the principal-and-interest inputs: home price and down payment line items, the percentage
 * as text, the chosen loan program and rate, a nullable error per input, and the loan types
 * offered.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

import com.galvedex.android.hdp.affordability.domain.LoanType

data class PrincipalAndInterestState(
    val homePrice: PaymentLineItem,
    val downPayment: PaymentLineItem,
    val downPaymentPercentage: String,
    val loanProgram: LoanType,
    val loanInterest: Double,
    val homePriceError: String?,
    val downPaymentError: String?,
    val percentageError: String?,
    val loanInterestError: String?,
    val loanTypes: List<LoanType>
)
