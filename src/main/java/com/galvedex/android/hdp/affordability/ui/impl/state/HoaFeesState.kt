package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The HOA fees section of the cost breakdown: the monthly amount and the error of the last input.
 */
data class HoaFeesState(
    val monthlyAmount: PaymentLineItem,
    val hoaBillError: String?,
)
