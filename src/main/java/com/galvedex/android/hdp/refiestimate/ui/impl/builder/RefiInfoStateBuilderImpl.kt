/*
 * Turns refinance-estimate and personalized-payment domain data into a RefiInfoState for display,
 * or returns null. create first asks the affordability chip use case whether the sale status and
 * listing subtype qualify. Only then does it format a monthly payment and choose the CTA text.
 * When a personalized payment domain is supplied, it takes priority over the plain affordability
 * estimate for both the label and the CTA text.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.hdp.refiestimate.ui.impl.R
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
internal class RefiInfoStateBuilderImpl @Inject constructor(
	private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
	private val currencyFormatter: CurrencyFormatter,
	private val stringProvider: StringProvider,
) : RefiInfoStateBuilder {

    override fun create(
        domain: RefiEstimateDomain?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        shouldShowPersonalizedPaymentCta: Boolean?,
        shouldShowRefiEstimate: Boolean?,
        shouldShowRefiBanner: Boolean?,
        shouldAnimate: Boolean?,
    ): RefiInfoState? {
        val saleStatus = domain?.saleStatus
        // A missing domain or a missing sale status short-circuits to false, so the use case is
        // never asked and create returns null.
        val shouldUseAffordabilityEstimate =
            if (domain == null || saleStatus == null) {
                false
            } else {
                affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                    saleStatus = saleStatus,
                    listingSubType = domain.listingSubType
                )
            }

        // The domain != null check repeats the earlier guard so that Kotlin smart-casts domain to
        // non-null for the accesses below.
        if (shouldUseAffordabilityEstimate && domain != null) {
            val monthlyPayment =
                affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentAmount(domain.affordabilityEstimate)
            // A null payment amount leaves refiEstimate null rather than failing. Otherwise the
            // per-month suffix string is appended directly to the formatted value, with no
            // separator added here.
            val formattedMonthlyMortgage = monthlyPayment
                ?.let { currencyFormatter.getFormattedValue(it.toDouble()) }

            val personalizedPaymentDomainLocal = personalizedPaymentDomain

            if (personalizedPaymentDomainLocal != null) {
                // If the personalized CTA text is missing, create returns null even though the
                // estimate qualified. It does not fall back to the plain affordability CTA below.
                val ctaText =
                    affordabilityEstimateBasedMortgageChipUseCase.getPersonalizedPaymentCtaLinkText(
                        personalizedPaymentDomainLocal
                    ) ?: return null

                // This branch passes the three Boolean flags through as given, nulls included,
                // whereas the fallback below turns null show-flags into false. shouldAnimate stays
                // nullable in both branches.
                return RefiInfoState(
                    refiEstimateLabel = personalizedPaymentDomainLocal.mortgageChipSection?.chipCopyText,
                    refiEstimate = formattedMonthlyMortgage?.let {
                        "$it${stringProvider.getString(R.string.hdp_refi_suffix_per_month)}"
                    },
                    preapprovalText = ctaText,
                    shouldShowRefiEstimate = shouldShowRefiEstimate,
                    shouldShowRefiBanner = shouldShowRefiBanner,
                    shouldAnimate = shouldAnimate
                )
            }

            // Reached only when no personalized payment domain was supplied. A null CTA link text
            // again makes create return null.
            val ctaLinkText =
                affordabilityEstimateBasedMortgageChipUseCase.getCtaLinkText(domain.affordabilityEstimate)
                    ?: return null
            val initialPaymentDescriptorText =
                affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentLabel(domain.affordabilityEstimate)

            return RefiInfoState(
                refiEstimateLabel = initialPaymentDescriptorText,
                refiEstimate = formattedMonthlyMortgage?.let {
                    "$it${stringProvider.getString(R.string.hdp_refi_suffix_per_month)}"
                },
                preapprovalText = ctaLinkText,
                shouldShowRefiEstimate = shouldShowRefiEstimate ?: false,
                shouldShowRefiBanner = shouldShowRefiBanner ?: false,
                shouldAnimate = shouldAnimate
            )
        }

        // Every input that fails the affordability check ends here with no state.
        return null
    }
}
