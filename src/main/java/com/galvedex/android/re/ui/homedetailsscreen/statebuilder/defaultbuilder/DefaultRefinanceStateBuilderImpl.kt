/*
 * Builds the refinance-estimate card state for the home details screen from a loaded property
 * domain. create takes the home part's refinance estimate, then asks getPreapprovalText for the
 * call-to-action text and getTooltipText for an optional tooltip. Each helper looks up the home
 * part again on its own, so each depends only on the domain passed in and not on the order of
 * calls. An affordability estimate part is used only when the mortgage chip use case says the sale
 * status and listing subtype call for it. Otherwise a fixed prequalification string is used and no
 * tooltip is shown.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.hdp.refiestimate.ui.builder.DefaultRefinanceStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.ui.R
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped DefaultRefinanceStateBuilder, so callers receive it
 * through that interface.
 */
@ContributesBinding(AppScope::class)
class DefaultRefinanceStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase
) : DefaultRefinanceStateBuilder {

    override fun create(domain: PropertyDomain): RefiInfoState? {
        // Only a successful home part counts. A loading, failed or missing entry, or a part of
        // another type, leaves homeDomain null, and create then returns null.
        val homeDomain = when (val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val refiEstimate = homeDomain?.refiEstimate

        if (refiEstimate == null) {
            return null
        }

        val preApprovedText = getPreapprovalText(domain)
        // Null here can come only from the use case's link text, because the fallback string
        // resource is never null. In that case the whole card is dropped.
        if (preApprovedText == null) {
            return null
        }

        // The suffix is appended only when the value exists, so a value of "4.1" with a suffix of
        // "%" yields "4.1%". A missing suffix adds nothing. A missing value leaves
        // prequalRefiEstimate null, but the card still builds.
        val refiValue = refiEstimate.value.fullValue?.let {
            it + (refiEstimate.suffixLabel?.fullValue ?: "")
        }
        val refiLabel = refiEstimate.prefixLabel?.fullValue
        val tooltipText = getTooltipText(domain)

        return RefiInfoState(
            refiEstimateLabel = refiLabel,
            refiEstimate = refiValue,
            preapprovalText = preApprovedText,
            tooltipText = tooltipText
        )
    }

    private fun getTooltipText(domain: PropertyDomain): String? {
        val homeDomain = when (val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        val saleStatus = homeDomain?.saleStatus
        // A tooltip needs the home part, its sale status, a successfully loaded affordability
        // estimate and the use case's approval. If any of these is missing, the result is null.
        val estimateAndShouldUse = if (homeDomain != null && saleStatus != null) {
            when (val result = domain.domainPartResults[defaultIdentifier(AffordabilityEstimate::class)]) {
                is DomainPartResult.Success -> result.domainPart as? AffordabilityEstimate
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
                ?.takeIf {
                    affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                        saleStatus,
                        homeDomain.listingSubType
                    )
                }
        } else {
            null
        }

        return estimateAndShouldUse?.let { affordabilityEstimateBasedMortgageChipUseCase.getTooltipText(it) }
    }

    private fun getPreapprovalText(domain: PropertyDomain): String? {
        val homeDomain = when (val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Without a home domain or sale status the generic prequalification text is used
        val shouldUse = if (homeDomain != null) {
            val saleStatus = homeDomain.saleStatus
            saleStatus != null &&
                affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(saleStatus, homeDomain.listingSubType)
        } else {
            false
        }

        // When shouldUse is true but the estimate part is still loading or has failed, null is
        // passed on and getCtaLinkText decides the text.
        val affordabilityEstimate = if (shouldUse) {
            when (val result = domain.domainPartResults[defaultIdentifier(AffordabilityEstimate::class)]) {
                is DomainPartResult.Success -> result.domainPart as? AffordabilityEstimate
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        } else {
            null
        }

        return if (shouldUse) {
            affordabilityEstimateBasedMortgageChipUseCase.getCtaLinkText(affordabilityEstimate)
        } else {
            application.getString(R.string.master_get_prequalified)
        }
    }
}
