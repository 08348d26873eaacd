/*
 * Holds the home price and each monthly cost part as a line item; any of them may be null.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

data class MonthlyCostCalculatorState(
    val price: Int?,
    val monthlyPayment: PaymentLineItem?,
    val principalAndInterest: PaymentLineItem?,
    val privateMortgageInsurance: PaymentLineItem?,
    val propertyTaxes: PaymentLineItem?,
    val monthlyHoa: PaymentLineItem?,
    val monthlyHomeInsurance: PaymentLineItem?,
    val monthlyUtilities: PaymentLineItem?,
)
