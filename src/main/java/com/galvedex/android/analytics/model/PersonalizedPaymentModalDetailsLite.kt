/*
 * Holds optional personalized payment modal fields, each defaulting to null: the stored and input
 * down payment and credit score values next to the estimate. ClickStreamModelMapper copies them
 * field for field into the schema PersonalizedPaymentModalDetails block.
 */
package com.galvedex.android.analytics.model

data class PersonalizedPaymentModalDetailsLite(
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
    val inputDownPaymentPreferenceTxt: String? = null,
    val inputDownPaymentDollarAmt: Double? = null,
    val inputDownPaymentPercentAmt: Double? = null,
    val inputCreditScoreHighAmt: Double? = null,
    val inputCreditScoreLowAmt: Double? = null,
    val tooltipLocationTxt: String? = null,
    val errorReasonTxt: String? = null,
    val legalLinkTxt: String? = null
)
