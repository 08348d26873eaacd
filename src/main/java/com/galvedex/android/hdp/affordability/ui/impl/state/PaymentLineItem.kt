package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * One money amount of the monthly cost calculator: the number, its currency text, and the text an
 * input field starts from (whole dollars, no symbol).
 */
data class PaymentLineItem(
    val amount: Double,
    val formattedAmount: String,
    val inputValue: String,
)
