/*
 * Turns the personalized payment inputs and the affordability estimate behind a home's mortgage
 * row into one analytics record. Either input may be null, and every field is read through safe
 * calls, so a missing source leaves its fields null rather than failing.
 */
package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

internal class HdpMortgageRowDetailsLiteBuilder {

    fun build(
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        affordabilityEstimate: AffordabilityEstimate?,
    ): HdpMortgageRowDetailsLite {
        // A null domain, null inputs or a null flag all count as false, which also blanks both
        // credit scores below.
        val isFromFinancialProfile = personalizedPaymentDomain?.usedInputs?.fromFinancialProfile ?: false

        // A null estimate or a null total monthly cost gives a null payment and the `No Rate`
        // error code together, while the experiment name and variant are fixed.
        return HdpMortgageRowDetailsLite(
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
            errorReasonTxt = if (affordabilityEstimate?.totalMonthlyCost == null) "No Rate" else null,
            null,
        )
    }

    companion object
}
