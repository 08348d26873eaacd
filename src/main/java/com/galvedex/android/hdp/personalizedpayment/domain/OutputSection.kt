/*
 * The result of a personalized payment: the address, the assumptions the estimate rests on and
 * the monthly payment broken down into its parts.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class OutputSection(
    val address: String?,
    val assumptions: Assumptions?,
    val breakdown: Breakdown?,
) : Serializable {

    data class Assumptions(
        val title: String?,
        val creditScore: MortgageLineItem?,
        val downPayment: MortgageLineItem?,
        val homePrice: MortgageLineItem?,
        val interestRate: MortgageLineItem?,
        val loanProgram: MortgageLineItem?,
    ) : Serializable

    data class Breakdown(
        val title: String?,
        val tooltip: Tooltip?,
        val monthlyHOADues: MortgageLineItem?,
        val monthlyHomeInsurance: MortgageLineItem?,
        val monthlyPI: MortgageLineItem?,
        val monthlyPMI: MortgageLineItem?,
        val monthlyPropertyTaxes: MortgageLineItem?,
    ) : Serializable
}
