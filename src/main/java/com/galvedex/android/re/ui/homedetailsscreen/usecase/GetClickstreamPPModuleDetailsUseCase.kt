/*
 * Builds the PersonalizedPaymentModalDetails analytics block of the personalized payment module.
 * The estimate's payment, disclaimer, rate source and chip experiment are written only when an
 * estimate exists and the chip use case accepts the home's sale status; "No Rate" is the error
 * reason whenever the estimate or its monthly cost is missing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.PersonalizedPaymentModalDetails
import javax.inject.Inject

class GetClickstreamPPModuleDetailsUseCase @Inject constructor(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
) {

    fun getPPModuleDetailsBlock(
        affordabilityEstimate: AffordabilityEstimate?,
        homeMapItem: HomeMapItem?,
    ): PersonalizedPaymentModalDetails {
        val builder = PersonalizedPaymentModalDetails.Builder()
            .errorReasonTxt(if (affordabilityEstimate?.totalMonthlyCost == null) "No Rate" else null)

        affordabilityEstimate?.takeIf {
            affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(homeMapItem?.saleStatus)
        }?.let {
            builder.estPaymentAmt(it.totalMonthlyCost?.toDouble())
                .disclaimerTxt(it.mortgageChipData?.tooltipCopyText)
                .rateSourceTxt(it.usedInputs?.loan?.rateSource)
                .experimentTrialTxt(it.mortgageChipData?.chipExperiment?.trialName ?: "")
                .experimentTreatmentTxt(it.mortgageChipData?.chipExperiment?.treatmentName ?: "")
        }

        return builder.build()
    }
}
