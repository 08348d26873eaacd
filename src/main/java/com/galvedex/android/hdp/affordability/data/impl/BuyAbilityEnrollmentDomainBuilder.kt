/*
 * The BuyAbility domain with its enrollment status (the enrolled hub's CTA status, then the
 * unenrolled CTA status, NOT_ENROLLED otherwise), the maximum price metadata, the financing hub
 * and the state code; the spoke with its label options; an unknown affordability status maps to
 * UNKNOWN.
 */
package com.galvedex.android.hdp.affordability.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.BuyAbilityAffordabilityDetails
import com.galvedex.android.hdp.affordability.domain.BuyAbilityAffordabilityStatus
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityEnrollmentStatus
import com.galvedex.android.hdp.affordability.domain.BuyAbilityHub
import com.galvedex.android.hdp.affordability.domain.BuyAbilityLabelCalculationData
import com.galvedex.android.hdp.affordability.domain.BuyAbilityMetadata
import com.galvedex.android.hdp.affordability.domain.BuyAbilitySpoke
import com.galvedex.android.hdp.affordability.domain.BuyAbilityTooltip
import com.galvedex.android.hdp.affordability.domain.BuyAbilityUnenrolled
import com.galvedex.android.hdp.affordability.domain.CtaButton
import com.galvedex.android.hdp.affordability.domain.DisplayType
import com.galvedex.android.hdp.affordability.domain.FinancingHub
import com.galvedex.android.hdp.affordability.domain.PaymentDetail
import com.galvedex.android.hdp.affordability.domain.PreApprovalDetail
import com.galvedex.android.hdp.affordability.domain.PreApprovalLoanOfficerInfo
import com.galvedex.android.hdp.affordability.domain.PreApprovalMatchHeader
import com.galvedex.android.hdp.affordability.domain.PreApprovalMatchStatus
import com.galvedex.android.hdp.affordability.domain.RatesHubAnalyticsMetadata
import com.galvedex.android.hdp.affordability.domain.RatesHubAuthAssuranceLevel
import com.galvedex.android.hdp.affordability.domain.RatesHubCta
import com.galvedex.android.hdp.affordability.domain.RatesHubCtaFooterSegment
import com.galvedex.android.hdp.affordability.domain.RatesHubNavAction
import com.galvedex.android.hdp.affordability.domain.RatesHubRateCard
import com.galvedex.android.hdp.affordability.domain.RatesHubRateTag
import com.galvedex.android.hdp.affordability.domain.RatesHubRateTagStyle
import com.galvedex.android.hdp.affordability.domain.RatesHubSampleLoanTerms
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityPaymentDetailsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilitySpokeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PreApprovalHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLCTAWebLinkFooterComponentFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLNonPersonalizedRatesHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPersonalizedRatesHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLRatesHubCtaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLRatesHubRateCardFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped BuyAbilityDomainBuilder. The injected constructor takes
 * nothing and the class has no fields, so each conversion depends only on its arguments.
 */
@ContributesBinding(AppScope::class)
class BuyAbilityDomainBuilderImpl @Inject constructor() : BuyAbilityDomainBuilder {

    /**
     * Every field is read through safe calls. A fragment with no buyAbilityData still yields a
     * domain object, with nulls, false, and NOT_ENROLLED.
     */
    override fun convertToDomain(buyAbilityFragment: BuyAbilityFragment, state: String?): BuyAbilityDomain {
        return BuyAbilityDomain(
            chipLabel = buyAbilityFragment.buyAbilityData?.chipLabel,
            isEligibleProperty = buyAbilityFragment.buyAbilityData?.isEligibleProperty == true,
            hub = toDomain(buyAbilityFragment.buyAbilityData?.hub?.buyAbilityHubFragment),
            spoke = buyAbilityFragment.buyAbilityData?.spoke?.buyAbilitySpokeFragment?.let { toDomain(it) },
            financingHub = buyAbilityFragment.buyAbilityData?.financingHub?.let { toDomain(it) },
            stateCode = state,
            buyAbilityMetadata = BuyAbilityMetadata(
                maxPrice = buyAbilityFragment.buyAbilityData?.buyAbilityMetadata?.maxPrice
            ),
            // Enrolled hub CTA status first, then the unenrolled CTA status
            buyAbilityEnrollmentStatus = buyAbilityFragment.buyAbilityData?.hub?.buyAbilityHubFragment?.let { hubFragment ->
                hubFragment.onBuyAbilityEnrolledHub?.ctaButton?.enrollmentStatus?.rawValue?.let { value ->
                    BuyAbilityEnrollmentStatus.entries.firstOrNull { it.name == value }
                } ?: hubFragment.buyAbilityUnEnrolledFragment?.onBuyAbilityUnenrolled?.ctaButton?.enrollmentStatus?.rawValue?.let { value ->
                    BuyAbilityEnrollmentStatus.entries.firstOrNull { it.name == value }
                } ?: BuyAbilityEnrollmentStatus.NOT_ENROLLED
            } ?: BuyAbilityEnrollmentStatus.NOT_ENROLLED
        )
    }

    /**
     * Returns null only for a null fragment. Otherwise every enrolled-spoke field comes through
     * onBuyAbilityEnrolledSpoke, so those fields are null when that part is absent. ctaButton and
     * labelCalculationData are still built in that case, with null contents and a NOT_ENROLLED
     * status. The unenrolled part is converted separately through its own overload, so a spoke can
     * carry both parts.
     */
    private fun toDomain(buyAbilitySpokeFragment: BuyAbilitySpokeFragment?): BuyAbilitySpoke? {
        // paymentDetails and paymentDetailsV2 keep the server's order. Each entry is converted
        // through its payment-details fragment, and a missing list stays null rather than becoming
        // empty.
        return buyAbilitySpokeFragment?.let { fragment ->
            BuyAbilitySpoke(
                title = fragment.onBuyAbilityEnrolledSpoke?.title,
                header = fragment.onBuyAbilityEnrolledSpoke?.header,
                attributionText = fragment.onBuyAbilityEnrolledSpoke?.zhlAttributionText,
                bodyText = fragment.onBuyAbilityEnrolledSpoke?.bodyText,
                ctaLegalText = fragment.onBuyAbilityEnrolledSpoke?.legalText,
                paymentDetails = fragment.onBuyAbilityEnrolledSpoke?.paymentDetails?.map { toDomain(it.buyAbilityPaymentDetailsFragment) },
                paymentDetailsV2 = fragment.onBuyAbilityEnrolledSpoke?.paymentDetailsV2?.map { toDomain(it.buyAbilityPaymentDetailsFragment) },
                ctaButton = CtaButton(
                    copyText = fragment.onBuyAbilityEnrolledSpoke?.ctaButton?.ctaCopyText,
                    enrollmentStatus = fragment.onBuyAbilityEnrolledSpoke?.ctaButton?.enrollmentStatus?.rawValue?.let { value ->
                        BuyAbilityEnrollmentStatus.entries.firstOrNull { it.name == value }
                    } ?: BuyAbilityEnrollmentStatus.NOT_ENROLLED
                ),
                hasNegativeOutcome = fragment.onBuyAbilityEnrolledSpoke?.hasNegativeOutcome,
                buyAbilityUnEnrolledSpoke = toDomain(fragment.buyAbilityUnEnrolledFragment),
                priceDelta = fragment.onBuyAbilityEnrolledSpoke?.priceDelta,
                affordabilityDetails = fragment.onBuyAbilityEnrolledSpoke?.affordabilityDetails?.let {
                    // Converted only when the server sent affordabilityDetails; the overload is
                    // chosen by that value's type.
                    toDomain(
                        it
                    )
                },
                tooltip = fragment.onBuyAbilityEnrolledSpoke?.titleTooltip?.let {
                    // Built only when titleTooltip is present, copying its three texts unchanged.
                    BuyAbilityTooltip(
                        title = it.title,
                        heading = it.heading,
                        body = it.body
                    )
                },
                labelCalculationData = BuyAbilityLabelCalculationData(
                    targetMonthlyPayment = fragment.onBuyAbilityEnrolledSpoke?.labelCalculationData?.targetMonthlyPayment,
                    maxMonthlyPayment = fragment.onBuyAbilityEnrolledSpoke?.labelCalculationData?.maxMonthlyPayment,
                    labelOptions = fragment.onBuyAbilityEnrolledSpoke?.labelCalculationData?.labelOptions?.map {
                        // Produces one entry per label option, in the same order. displayType and
                        // status are read without safe calls. status goes through
                        // toAffordabilityStatus, while DisplayType.valueOf throws
                        // IllegalArgumentException for a name with no matching constant, and that
                        // exception ends convertToDomain without a result.
                        BuyAbilityAffordabilityDetails(
                            label = it.label,
                            displayType = DisplayType.valueOf(it.displayType.rawValue),
                            status = toAffordabilityStatus(it.status.rawValue)
                        )
                    }
                )
            )
        }
    }

    /**
     * Matches on the exact constant name and falls back to UNKNOWN, so a new or misspelled server
     * status never throws. For example, "FOO" maps to UNKNOWN. Only status goes through this;
     * displayType next to it uses valueOf, which has no fallback.
     */
    private fun toAffordabilityStatus(value: String): BuyAbilityAffordabilityStatus =
        BuyAbilityAffordabilityStatus.entries.firstOrNull { it.name == value } ?: BuyAbilityAffordabilityStatus.UNKNOWN
}
