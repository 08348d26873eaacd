/*
 * Builds the FinancingCtaLite analytics block from an AffordabilityEstimate that may be null.
 * build decides whether the personalized CTA applies, picks the copy text and destination, and
 * copies payment, rate source and experiment names. When personalized pathways are enabled, it
 * asks getCtaDestNameTxtValue for a destination name.
 */
package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

class FinancingCtaLiteBuilder {

    fun build(affordabilityEstimate: AffordabilityEstimate?,
              linkText: String? = null,
              isPersonalizedPathwaysEnabled: Boolean = true): FinancingCtaLite {
        // The CTA counts as personalized only when both the personalized copy text and the
        // personalized routing URL are non-blank. A null estimate or any null link in the chain
        // gives false.
        val isPersonalizedPayment = !affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText.isNullOrBlank() && !affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedRoutingURL.isNullOrBlank()
        // A non-null linkText overrides both copy texts. The chosen routing URL falls back to
        // "displayPreApprovalPage" when null. Missing experiment names become empty strings, while
        // disclaimer and propensity are always null.
        return FinancingCtaLite(
            languageOnCtaTxt = linkText ?: if (isPersonalizedPayment)   affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText else affordabilityEstimate?.mortgageChipData?.mortgageCTA?.ctaCopyText,
            ctaDestinationTxt = if (isPersonalizedPayment) affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedRoutingURL ?: "displayPreApprovalPage" else affordabilityEstimate?.mortgageChipData?.mortgageCTA?.routingURL ?: "displayPreApprovalPage",
            estPaymentAmt = affordabilityEstimate?.totalMonthlyCost?.toDouble(),
            rateSourceTxt = affordabilityEstimate?.usedInputs?.loan?.rateSource,
            disclaimerTxt = null,
            experimentTrialTxt = affordabilityEstimate?.mortgageChipData?.chipExperiment?.trialName ?: "",
            experimentTreatmentTxt = affordabilityEstimate?.mortgageChipData?.chipExperiment?.treatmentName ?: "",
            propensityDecileNb = null,
            ctaDestNameTxt = if (isPersonalizedPathwaysEnabled) getCtaDestNameTxtValue(affordabilityEstimate) else null
        )
    }

    /**
     * Checks homeLoansTabNavAction before buyingPowerNavAction, so having both yields "Pre-qual".
     * Only buyingPowerNavAction alone gives "BuyAbility", and having neither also gives
     * "Pre-qual".
     */
    private fun getCtaDestNameTxtValue(affordabilityEstimate: AffordabilityEstimate?): String {
        val personalizedCta = affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedCta

        val ctaDestNameTxt = when {
            personalizedCta?.homeLoansTabNavAction != null -> "Pre-qual"
            personalizedCta?.buyingPowerNavAction != null -> "BuyAbility"
            else -> "Pre-qual"
        }
        return ctaDestNameTxt
    }

    companion object
}
