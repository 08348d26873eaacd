package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The utilities section of the cost breakdown: each bill with the error of its last input, and
 * the monthly total.
 */
data class UtilitiesState(
    val water: PaymentLineItem,
    val waterError: String? = null,
    val gas: PaymentLineItem,
    val gasError: String? = null,
    val internet: PaymentLineItem,
    val internetError: String? = null,
    val electric: PaymentLineItem,
    val electricError: String? = null,
    val total: PaymentLineItem,
)
