/*
 * Holds optional financing CTA fields, each defaulting to null. ClickStreamModelMapper copies them
 * field for field into the schema FinancingCTA block.
 */
package com.galvedex.android.analytics.model

data class FinancingCtaLite(
    val languageOnCtaTxt: String? = null,
    val ctaDestinationTxt: String? = null,
    val estPaymentAmt: Double? = null,
    val rateSourceTxt: String? = null,
    val disclaimerTxt: String? = null,
    val experimentTrialTxt: String? = null,
    val experimentTreatmentTxt: String? = null,
    val propensityDecileNb: Int? = null,
    val ctaDestNameTxt: String? = null
)
