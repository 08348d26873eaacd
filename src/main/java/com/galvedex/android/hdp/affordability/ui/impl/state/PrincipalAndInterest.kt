package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The loan part of the monthly cost: the monthly principal and interest payment, the down payment
 * it assumes and the amount borrowed.
 */
data class PrincipalAndInterest(
    val monthlyPayment: Double,
    val downPaymentAmount: Double,
    val loanAmount: Double,
)
