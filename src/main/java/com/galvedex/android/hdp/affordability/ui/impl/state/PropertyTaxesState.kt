package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The property taxes section of the cost breakdown: the home price, the tax rate in percent, the
 * monthly and annual tax, and the error of the last rate input.
 */
data class PropertyTaxesState(
    val homePrice: PaymentLineItem,
    val taxRate: Float,
    val amount: PaymentLineItem,
    val annualAmount: PaymentLineItem,
    val propertyTaxRateError: String?,
)
