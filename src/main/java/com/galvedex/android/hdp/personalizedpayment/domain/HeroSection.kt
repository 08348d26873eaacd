/*
 * Holds nullable texts, mortgage line items, a tooltip and a call-to-action section as one
 * Java-serializable value.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class HeroSection(
    val cta: CTASection?,
    val bodyText: String?,
    val estMonthlyPayment: String?,
    val monthlyHOAFees: MortgageLineItem?,
    val monthlyPrincipalAndInterest: MortgageLineItem?,
    val monthlyTaxesAndInsurance: MortgageLineItem?,
    val showTitleTooltip: Boolean?,
    val titleTooltip: Tooltip?,
    val title: String?,
) : Serializable {
    companion object {
        /**
         * Pinning the stream version keeps Java deserialization checks stable, so changing it
         * makes previously serialized instances fail to load.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 79031124697263529
    }
}
