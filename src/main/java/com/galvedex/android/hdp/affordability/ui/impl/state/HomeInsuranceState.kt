package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The home insurance section of the cost breakdown: the yearly amount and the error of the last
 * input.
 */
data class HomeInsuranceState(
    val yearlyAmount: PaymentLineItem,
    val homeInsuranceBillError: String?,
)
