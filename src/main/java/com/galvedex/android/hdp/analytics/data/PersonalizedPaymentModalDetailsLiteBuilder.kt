/*
 * Fills the analytics record for the personalized payment modal from the same two sources as the
 * mortgage row record: the personalized payment domain and the affordability estimate. Both may be
 * null, and safe calls turn any missing piece into a null field; only the profile flag has a
 * default, which is false.
 */
package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

internal class PersonalizedPaymentModalDetailsLiteBuilder {

    fun build(
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        affordabilityEstimate: AffordabilityEstimate?,
    ): PersonalizedPaymentModalDetailsLite {
        // Gates the credit scores: unless the inputs come from the financial profile, both min and
        // max are reported as null.
        val isFromFinancialProfile = personalizedPaymentDomain?.usedInputs?.fromFinancialProfile ?: false

        // The six unnamed nulls after `experimentTreatmentTxt` bind to constructor parameters by position, so
        // reordering that constructor shifts them, and `No Rate` appears exactly when the total
        // monthly cost is missing.
        return PersonalizedPaymentModalDetailsLite(
            estPaymentAmt = affordabilityEstimate?.totalMonthlyCost?.toDouble(),
            estPaymentIsPersonalized = isFromFinancialProfile,
            storedDownPaymentDollarAmt = personalizedPaymentDomain?.usedInputs?.downPaymentAmount,
            storedDownPaymentPercentAmt = personalizedPaymentDomain?.usedInputs?.downPaymentPercent,
            // Credit scores are only reported when they come from the financial profile
            storedCreditScoreHighAmt = if (isFromFinancialProfile) {
                personalizedPaymentDomain?.usedInputs?.creditScore?.creditScoreMax?.toDouble()
            } else {
                null
            },
            storedCreditScoreLowAmt = if (isFromFinancialProfile) {
                personalizedPaymentDomain?.usedInputs?.creditScore?.creditScoreMin?.toDouble()
            } else {
                null
            },
            rateSourceTxt = affordabilityEstimate?.usedInputs?.loan?.rateSource,
            disclaimerTxt = affordabilityEstimate?.mortgageChipData?.tooltipCopyText,
            experimentTrialTxt = "ZHL_PERSONALIZED_PAYMENT_ANDROID_MVP",
            experimentTreatmentTxt = "ON",
            null,
            null,
            null,
            null,
            null,
            null,
            errorReasonTxt = if (affordabilityEstimate?.totalMonthlyCost == null) "No Rate" else null,
            null,
        )
    }

    companion object
}
