/*
 * Builds the FinancingCTA clickstream record for the financing call-to-action. getFinancingBlock
 * starts from the caller's link text and a default destination chosen by sale status, and adds a
 * destination name when the pathways flag is on. If the chip use case accepts the affordability
 * estimate for that sale status, it then overlays payment, rate source, experiment names, and
 * mortgage CTA copy and routing. The experiment flags are read afresh on each call.
 */
package com.galvedex.android.hdp.cta.data.impl.clickstream

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.hdp.clickstream.GetClickstreamFinancingCTAUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.FinancingCTA
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GetClickstreamFinancingCTAUseCaseImpl
    @Inject
    constructor(
        private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
        private val forSaleHdpExperiments: ForSaleHdpExperiments,
    ) : GetClickstreamFinancingCTAUseCase {
        override fun getFinancingBlock(
            saleStatus: SaleStatus?,
            affordabilityEstimate: AffordabilityEstimate?,
            linkText: String?,
        ): FinancingCTA {
            val isPersonalizedPathwaysEnabled = forSaleHdpExperiments.isPersonalizedPathwaysEnabledUnsafe()
            val builder =
                FinancingCTA
                    .Builder()
                    .languageOnCtaTxt(linkText)
                    .ctaDestinationTxt(if (saleStatus?.isNFS() == true) "displayNFSConnect" else "displayPreApprovalPage")
            val ctaDestNameTxt = getCtaDestNameTxtValue(affordabilityEstimate)
            // getCtaDestNameTxtValue always returns one of two non-empty constants, so only the
            // pathways flag decides whether the name is set.
            if (isPersonalizedPathwaysEnabled && !ctaDestNameTxt.isNullOrEmpty()) {
                builder.ctaDestNameTxt(ctaDestNameTxt)
            }
            // Runs only for a non-null estimate that the chip use case accepts for this sale
            // status; otherwise the record keeps just the fields set above.
            affordabilityEstimate?.takeIf {
                affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(saleStatus)
            }?.let {
                // Missing experiment names become empty strings, while a missing monthly cost or
                // rate source stays null.
                builder
                    .estPaymentAmt(it.totalMonthlyCost?.toDouble())
                    .disclaimerTxt(null)
                    .rateSourceTxt(it.usedInputs?.loan?.rateSource)
                    .experimentTrialTxt(it.mortgageChipData?.chipExperiment?.trialName ?: "")
                    .experimentTreatmentTxt(it.mortgageChipData?.chipExperiment?.treatmentName ?: "")

                // True only when the personalized text and the routing URL are both non-blank and
                // the flag is on, and the flag is queried only in that case. For example, present
                // text with a blank URL gives false, so the standard ctaCopyText and routingURL
                // are used.
                val isPersonalizedCtaCopyExists =
                    !(
                        it.mortgageChipData
                            ?.mortgageCTA
                            ?.personalizedCtaCopyText
                            .isNullOrBlank() ||
                            it.mortgageChipData
                                ?.mortgageCTA
                                ?.personalizedRoutingURL
                                .isNullOrBlank()
                    ) &&
                        forSaleHdpExperiments.isPersonalizedMortgageCtaUseEnabled()
                // Caller-supplied link text always wins; chip copy, which may itself be null, is
                // used only when linkText is null.
                if (linkText == null) {
                    builder.languageOnCtaTxt(
                        if (isPersonalizedCtaCopyExists) {
                            it.mortgageChipData?.mortgageCTA?.personalizedCtaCopyText
                        } else {
                            it.mortgageChipData?.mortgageCTA?.ctaCopyText
                        },
                    )
                }
                (
                    if (isPersonalizedCtaCopyExists) {
                        it.mortgageChipData?.mortgageCTA?.personalizedRoutingURL
                    } else {
                        it.mortgageChipData?.mortgageCTA?.routingURL
                    }
                )?.let {
                    // A null routing URL leaves the default destination set earlier.
                    builder.ctaDestinationTxt(it)
                }
            }
            return builder.build()
        }

        // A home-loans-tab action gives "Pre-qual" even if a buying-power action is also present.
        // A buying-power action alone gives "BuyAbility", and a null estimate or no action gives
        // "Pre-qual".
        private fun getCtaDestNameTxtValue(affordabilityEstimate: AffordabilityEstimate?): String =
            if (affordabilityEstimate
                    ?.mortgageChipData
                    ?.mortgageCTA
                    ?.personalizedCta
                    ?.homeLoansTabNavAction != null
            ) {
                PRE_QUAL
            } else if (affordabilityEstimate
                    ?.mortgageChipData
                    ?.mortgageCTA
                    ?.personalizedCta
                    ?.buyingPowerNavAction != null
            ) {
                BUYABILITY
            } else {
                PRE_QUAL
            }

        companion object {
            private const val PRE_QUAL = "Pre-qual"
            private const val BUYABILITY = "BuyAbility"
        }
    }
