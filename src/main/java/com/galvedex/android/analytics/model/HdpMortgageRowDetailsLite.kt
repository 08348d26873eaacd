/*
 * Holds optional mortgage row fields, each defaulting to null. ClickStreamModelMapper copies them
 * field for field into the schema HdpMortgageRowDetails block.
 */
package com.galvedex.android.analytics.model

data class HdpMortgageRowDetailsLite(
    val estPaymentAmt: Double? = null,
    val estPaymentIsPersonalized: Boolean? = null,
    val storedDownPaymentDollarAmt: Double? = null,
    val storedDownPaymentPercentAmt: Double? = null,
    val storedCreditScoreHighAmt: Double? = null,
    val storedCreditScoreLowAmt: Double? = null,
    val rateSourceTxt: String? = null,
    val disclaimerTxt: String? = null,
    val experimentTrialTxt: String? = null,
    val experimentTreatmentTxt: String? = null,
    val errorReasonTxt: String? = null,
    val legalLinkTxt: String? = null
)
