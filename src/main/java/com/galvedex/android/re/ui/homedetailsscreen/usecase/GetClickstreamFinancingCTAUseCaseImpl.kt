/*
 * Builds the FinancingCTA clickstream block by layering values onto one builder in a fixed order:
 * sale-status defaults first, then an optional destination name, then affordability estimate
 * fields, which may overwrite the CTA text and destination. The injected chip use case decides,
 * per sale status, whether estimate fields apply at all. Two experiment flags gate the destination
 * name and the personalized CTA variant.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GetClickstreamFinancingCTAUseCaseImpl @Inject constructor(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val forSaleHdpExperiments: ForSaleHdpExperiments
) : GetClickstreamFinancingCTAUseCase {

    override fun getFinancingBlock(
        saleStatus: SaleStatus,
        affordabilityEstimate: AffordabilityEstimate?,
        linkText: String?
    ): FinancingCTA {
        val isPersonalizedPathwaysEnabledUnsafe = forSaleHdpExperiments.isPersonalizedPathwaysEnabledUnsafe()
        val financingBlockBuilder = FinancingCTA.Builder()
        // Defaults are set first so that later steps can overwrite them; for example, a
        // not-for-sale listing starts with displayNFSConnect.
        financingBlockBuilder.languageOnCtaTxt(linkText)
            .ctaDestinationTxt(if (saleStatus.isNFS()) "displayNFSConnect" else "displayPreApprovalPage")

        getCtaDestNameTxtValue(
            affordabilityEstimate = affordabilityEstimate
        ).also {
            if (isPersonalizedPathwaysEnabledUnsafe && !it.isNullOrEmpty()) {
                financingBlockBuilder.ctaDestNameTxt(it)
            }
        }

        if (affordabilityEstimate != null) {
            val shouldUseAffordabilityEstimateObject =
                affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(saleStatus)

            // When the chip use case rejects this sale status, the estimate is ignored and the
            // block keeps only the defaults set above.
            affordabilityEstimate.takeIf { shouldUseAffordabilityEstimateObject }?.let {
                // Missing experiment names become empty strings rather than null, while the
                // payment, disclaimer and rate source fields stay null when absent.
                financingBlockBuilder.estPaymentAmt(it.totalMonthlyCost?.toDouble())
                    .disclaimerTxt(it.mortgageChipData?.tooltipCopyText)
                    .rateSourceTxt(it.usedInputs?.loan?.rateSource)
                    .experimentTrialTxt(it.mortgageChipData?.chipExperiment?.trialName ?: "")
                    .experimentTreatmentTxt(it.mortgageChipData?.chipExperiment?.treatmentName ?: "")

                // Personalized copy and URL are used only as a pair: both must be non-blank and
                // the flag must be on, so the text and the destination never mix variants.
                val shouldShowPersonalizedCTA = it.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText
                    ?.isNotBlank() == true && it.mortgageChipData?.mortgageCTA?.personalizedRoutingURL
                    ?.isNotBlank() == true &&
                    forSaleHdpExperiments.isPersonalizedMortgageCtaUseEnabled()

                // Link text supplied by the caller always wins; estimate copy only fills in when
                // none was given, and that copy may itself be null.
                if (linkText == null) {
                    financingBlockBuilder.languageOnCtaTxt(
                        if (shouldShowPersonalizedCTA) {
                            it.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText
                        } else {
                            it.mortgageChipData?.mortgageCTA?.ctaCopyText
                        }
                    )
                }

                (
                    if (shouldShowPersonalizedCTA) {
                        // If the chosen variant has a null URL, the sale-status destination set at
                        // the start stays in place.
                        it.mortgageChipData?.mortgageCTA?.personalizedRoutingURL
                    } else {
                        it.mortgageChipData?.mortgageCTA?.routingURL
                    }
                    )?.let { ctaDestination ->
                    financingBlockBuilder.ctaDestinationTxt(ctaDestination)
                }
            }
        }

        return financingBlockBuilder.build()
    }

    /**
     * Always returns a non-empty name. A home loans tab action takes priority, so a CTA with both
     * actions reports Pre-qual, and only a lone buying power action gives BuyAbility.
     */
    private fun getCtaDestNameTxtValue(affordabilityEstimate: AffordabilityEstimate?): String {
        return when {
            affordabilityEstimate
                ?.mortgageChipData
                ?.mortgageCTA
                ?.personalizedCta
                ?.homeLoansTabNavAction != null -> {
                "Pre-qual"
            }

            affordabilityEstimate
                ?.mortgageChipData
                ?.mortgageCTA
                ?.personalizedCta
                ?.buyingPowerNavAction != null -> {
                "BuyAbility"
            }

            else -> "Pre-qual"
        }
    }
}
