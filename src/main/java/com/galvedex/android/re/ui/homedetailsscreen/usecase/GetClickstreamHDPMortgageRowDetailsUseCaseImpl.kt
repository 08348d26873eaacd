/*
 * Builds the HdpMortgageRowDetails analytics block in two stages on a single builder. Personalized
 * payment inputs and an error reason are always written. Estimate payment fields are added only
 * when both the sale status and the estimate are present and the chip use case accepts that
 * status. The class also translates payment banner types into impression trigger values.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.PersonalizedPaymentBannerType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.HdpMortgageRowDetails
import javax.inject.Inject

/**
 * Implementation of [GetClickstreamHDPMortgageRowDetailsUseCase] which uses [AffordabilityEstimateBasedMortgageChipUseCase] :
 * [AffordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate] to determine
 * whether the [affordabilityEstimate] fields are added to the block for the input [saleStatus]
 */
@ContributesBinding(AppScope::class)
class GetClickstreamHDPMortgageRowDetailsUseCaseImpl @Inject constructor(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase
) : GetClickstreamHDPMortgageRowDetailsUseCase {

    override fun getMortgageRowBlock(
        affordabilityEstimate: AffordabilityEstimate?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        saleStatus: SaleStatus?
    ): HdpMortgageRowDetails {

        // This flag is nullable; the comparisons with true below treat a missing domain, missing
        // inputs or a null flag the same as false.
        val userCreditScoreDomain = personalizedPaymentDomain?.usedInputs?.fromFinancialProfile

        val financingBlockBuilder = HdpMortgageRowDetails.Builder()

        // Credit score bounds are reported only for a profile-based estimate, while down payment
        // values pass through whatever the domain holds, including null. No Rate is recorded
        // whenever the estimate or its monthly cost is missing, even if the estimate fields are
        // later skipped.
        financingBlockBuilder.estPaymentIsPersonalized(userCreditScoreDomain == true)
            .storedCreditScoreHighAmt(
                if (userCreditScoreDomain == true) {
                    personalizedPaymentDomain?.usedInputs?.creditScore?.creditScoreMax?.toDouble()
                } else {
                    null
                }
            )
            .storedCreditScoreLowAmt(
                if (userCreditScoreDomain == true) {
                    personalizedPaymentDomain?.usedInputs?.creditScore?.creditScoreMin?.toDouble()
                } else {
                    null
                }
            )
            .storedDownPaymentDollarAmt(personalizedPaymentDomain?.usedInputs?.downPaymentAmount)
            .storedDownPaymentPercentAmt(personalizedPaymentDomain?.usedInputs?.downPaymentPercent)
            .errorReasonTxt(
                if (affordabilityEstimate?.totalMonthlyCost == null) {
                    "No Rate"
                } else {
                    null
                }
            )

        // A null sale status skips the estimate fields entirely, since the chip use case needs one
        // to decide.
        if (saleStatus != null && affordabilityEstimate != null) {
            val shouldUseAffordabilityEstimateObject =
                affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(saleStatus)
            affordabilityEstimate.takeIf { shouldUseAffordabilityEstimateObject }?.let {
                // Unlike the financing CTA block, the experiment trial and treatment here are
                // fixed strings rather than values read from the chip experiment.
                financingBlockBuilder.estPaymentAmt(it.totalMonthlyCost?.toDouble())
                    .disclaimerTxt(it.mortgageChipData?.tooltipCopyText)
                    .rateSourceTxt(it.usedInputs?.loan?.rateSource)
                    .experimentTrialTxt("ZHL_PERSONALIZED_PAYMENT_ANDROID_MVP")
                    .experimentTreatmentTxt("ON")
            }
        }

        return financingBlockBuilder.build()
    }

    /**
     * The when is an expression covering every enum constant with no else branch, so adding a
     * banner type fails to compile until it is mapped here.
     */
    override fun getTriggerType(triggerType: PersonalizedPaymentBannerType): ClickstreamTriggerInfo {
        return when (triggerType) {
            PersonalizedPaymentBannerType.ESTIMATED_PAYMENT_DISCLAIMER -> ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_DISCLAIMER
            PersonalizedPaymentBannerType.ESTIMATED_PAYMENT_DISCLAIMER_CTA -> ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_DISCLAIMER_CTA
            PersonalizedPaymentBannerType.PRIMARY_CTA -> ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_CTA
            PersonalizedPaymentBannerType.EDIT_ICON -> ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_EDIT_ICON
            PersonalizedPaymentBannerType.OUTPUT_ERROR -> ClickstreamTriggerInfo.PP_BANNER_IMPRESSION_OUTPUT_ERROR
        }
    }
}
