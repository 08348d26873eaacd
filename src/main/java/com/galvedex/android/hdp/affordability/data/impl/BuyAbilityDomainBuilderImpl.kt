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
import com.galvedex.android.hdp.affordability.domain.BuyAbilitySpoke
import com.galvedex.android.hdp.affordability.domain.BuyAbilityTooltip
import com.galvedex.android.hdp.affordability.domain.BuyAbilityUnenrolled
import com.galvedex.android.hdp.affordability.domain.CtaButton
import com.galvedex.android.hdp.affordability.domain.DisplayType
import com.galvedex.android.hdp.affordability.domain.PaymentDetail
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityPaymentDetailsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilitySpokeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityUnEnrolledFragment
import javax.inject.Inject

/**
 * Anvil binds this class as the BuyAbilityDomainBuilder for AppScope, and the constructor has no
 * dependencies.
 */
@ContributesBinding(AppScope::class)
class BuyAbilityDomainBuilderImpl @Inject constructor() : BuyAbilityDomainBuilder {

    /**
     * state is passed through untouched. isPropertyEligible is true only when isEligibleProperty
     * is exactly true, so both null and false give false.
     */
    override fun convertToDomain(buyAbilityFragment: BuyAbilityFragment, state: String?): BuyAbilityDomain {
        // Example: when buyAbilityData is null, the result has a null chipLabel,
        // isPropertyEligible false, null hub and spoke, and the given state.
        return BuyAbilityDomain(
            chipLabel = buyAbilityFragment.buyAbilityData?.chipLabel,
            isPropertyEligible = buyAbilityFragment.buyAbilityData?.isEligibleProperty == true,
            hub = toDomain(buyAbilityFragment.buyAbilityData?.hub?.buyAbilityHubFragment),
            spoke = buyAbilityFragment.buyAbilityData?.spoke?.buyAbilitySpokeFragment?.let { toDomain(it) },
            state = state
        )
    }

    /**
     * Every enrolled field is read from onBuyAbilityEnrolledHub, which may be null, while
     * unenrolled comes from a separate fragment. A non-null hub fragment always yields a
     * BuyAbilityHub, even when both branches are absent. In that case every field is null except
     * ctaButton, which has null text and NOT_ENROLLED.
     */
    private fun toDomain(buyAbilityHubFragmentFragment: BuyAbilityHubFragment?): BuyAbilityHub? {
        // enrollmentStatus compares rawValue with the enum constant names. A missing button, a
        // missing status or a name with no match all fall back to NOT_ENROLLED, so this field is
        // never null.
        return buyAbilityHubFragmentFragment?.let { fragment ->
            BuyAbilityHub(
                title = fragment.onBuyAbilityEnrolledHub?.title,
                header = fragment.onBuyAbilityEnrolledHub?.header,
                zhlAttributionText = fragment.onBuyAbilityEnrolledHub?.zhlAttributionText,
                hubLabel = fragment.onBuyAbilityEnrolledHub?.hubLabel,
                bodyText = fragment.onBuyAbilityEnrolledHub?.bodyText,
                legalText = fragment.onBuyAbilityEnrolledHub?.legalText,
                ctaButton = CtaButton(
                    ctaCopyText = fragment.onBuyAbilityEnrolledHub?.ctaButton?.ctaCopyText,
                    enrollmentStatus = fragment.onBuyAbilityEnrolledHub?.ctaButton?.enrollmentStatus?.rawValue?.let { value ->
                        BuyAbilityEnrollmentStatus.entries.firstOrNull { it.name == value }
                    } ?: BuyAbilityEnrollmentStatus.NOT_ENROLLED
                ),
                unenrolled = fragment.buyAbilityUnEnrolledFragment?.let { toDomain(it) },
                priceDelta = fragment.onBuyAbilityEnrolledHub?.priceDelta,
                affordabilityDetails = fragment.onBuyAbilityEnrolledHub?.affordabilityDetails?.let {
                    // This resolves to the hub AffordabilityDetails overload. An unknown
                    // displayType there throws and aborts the whole convertToDomain call.
                    toDomain(it)
                }
            )
        }
    }

    /**
     * Spoke mapping follows the hub pattern and adds payment lists, a tooltip and label
     * calculation data. The status fallback works the same way as in the hub. If paymentDetails or
     * paymentDetailsV2 is null it stays null rather than becoming empty. A present list is mapped
     * item by item with its order kept, so an empty list stays empty.
     */
    private fun toDomain(buyAbilitySpokeFragment: BuyAbilitySpokeFragment?): BuyAbilitySpoke? {
        // labelCalculationData is always built. When the enrolled spoke is missing, it holds null
        // for both target and max monthly payment.
        return buyAbilitySpokeFragment?.let { fragment ->
            BuyAbilitySpoke(
                title = fragment.onBuyAbilityEnrolledSpoke?.title,
                header = fragment.onBuyAbilityEnrolledSpoke?.header,
                zhlAttributionText = fragment.onBuyAbilityEnrolledSpoke?.zhlAttributionText,
                bodyText = fragment.onBuyAbilityEnrolledSpoke?.bodyText,
                legalText = fragment.onBuyAbilityEnrolledSpoke?.legalText,
                paymentDetails = fragment.onBuyAbilityEnrolledSpoke?.paymentDetails?.map { toDomain(it.buyAbilityPaymentDetailsFragment) },
                paymentDetailsV2 = fragment.onBuyAbilityEnrolledSpoke?.paymentDetailsV2?.map { toDomain(it.buyAbilityPaymentDetailsFragment) },
                ctaButton = CtaButton(
                    ctaCopyText = fragment.onBuyAbilityEnrolledSpoke?.ctaButton?.ctaCopyText,
                    enrollmentStatus = fragment.onBuyAbilityEnrolledSpoke?.ctaButton?.enrollmentStatus?.rawValue?.let { value ->
                        BuyAbilityEnrollmentStatus.entries.firstOrNull { it.name == value }
                    } ?: BuyAbilityEnrollmentStatus.NOT_ENROLLED
                ),
                hasNegativeOutcome = fragment.onBuyAbilityEnrolledSpoke?.hasNegativeOutcome,
                unenrolled = toDomain(fragment.buyAbilityUnEnrolledFragment),
                priceDelta = fragment.onBuyAbilityEnrolledSpoke?.priceDelta,
                affordabilityDetails = fragment.onBuyAbilityEnrolledSpoke?.affordabilityDetails?.let {
                    // This resolves to the spoke-specific AffordabilityDetails overload, which has
                    // the same strict displayType parsing as the hub version.
                    toDomain(
                        it
                    )
                },
                titleTooltip = fragment.onBuyAbilityEnrolledSpoke?.titleTooltip?.let {
                    // A tooltip is only created when titleTooltip is present. Otherwise
                    // titleTooltip stays null.
                    BuyAbilityTooltip(
                        title = it.title,
                        heading = it.heading,
                        body = it.body
                    )
                },
                labelCalculationData = BuyAbilityLabelCalculationData(
                    targetMonthlyPayment = fragment.onBuyAbilityEnrolledSpoke?.labelCalculationData?.targetMonthlyPayment,
                    maxMonthlyPayment = fragment.onBuyAbilityEnrolledSpoke?.labelCalculationData?.maxMonthlyPayment
                )
            )
        }
    }

    /**
     * Only the outer fragment may be null. onBuyAbilityUnenrolled and its ctaButton are read
     * without null checks, and an unknown enrollmentStatus falls back to NOT_ENROLLED.
     */
    private fun toDomain(buyAbilityUnEnrolledFragment: BuyAbilityUnEnrolledFragment?): BuyAbilityUnenrolled? {
        // The hub reaches this through let and the spoke passes a possibly null fragment directly,
        // and both give null when the fragment is absent.
        return buyAbilityUnEnrolledFragment?.let { fragment ->
            BuyAbilityUnenrolled(
                title = fragment.onBuyAbilityUnenrolled.title,
                header = fragment.onBuyAbilityUnenrolled.header,
                zhlAttributionText = fragment.onBuyAbilityUnenrolled.zhlAttributionText,
                bodyText = fragment.onBuyAbilityUnenrolled.bodyText,
                legalText = fragment.onBuyAbilityUnenrolled.legalText,
                ctaButton = CtaButton(
                    ctaCopyText = fragment.onBuyAbilityUnenrolled.ctaButton.ctaCopyText,
                    enrollmentStatus = BuyAbilityEnrollmentStatus.entries.firstOrNull {
                        // rawValue is read inside the predicate, so it is fetched again for each
                        // constant compared until a match is found.
                        it.name == fragment.onBuyAbilityUnenrolled.ctaButton.enrollmentStatus.rawValue
                    } ?: BuyAbilityEnrollmentStatus.NOT_ENROLLED
                )
            )
        }
    }

    /**
     * label and value are passed through as they are. No reformatting happens here.
     */
    private fun toDomain(paymentDetailsFragment: BuyAbilityPaymentDetailsFragment): PaymentDetail {
        return PaymentDetail(label = paymentDetailsFragment.label, value = paymentDetailsFragment.value)
    }

    /**
     * The hub and spoke each have their own nested AffordabilityDetails type, so an identical body
     * exists per type. label is passed through unchanged. status becomes null when unmatched,
     * while displayType must match a DisplayType name exactly.
     */
    private fun toDomain(affordabilityDetails: BuyAbilityHubFragment.AffordabilityDetails): BuyAbilityAffordabilityDetails {
        return BuyAbilityAffordabilityDetails(
            label = affordabilityDetails.label,
            displayType = DisplayType.valueOf(affordabilityDetails.displayType.rawValue),
            status = toAffordabilityStatus(affordabilityDetails.status.rawValue)
        )
    }

    /**
     * This is the spoke counterpart of the hub overload above, and the two must be kept in step
     * when fields change.
     */
    private fun toDomain(affordabilityDetails: BuyAbilitySpokeFragment.AffordabilityDetails): BuyAbilityAffordabilityDetails {
        return BuyAbilityAffordabilityDetails(
            label = affordabilityDetails.label,
            displayType = DisplayType.valueOf(affordabilityDetails.displayType.rawValue),
            status = toAffordabilityStatus(affordabilityDetails.status.rawValue)
        )
    }

    /**
     * Matches on the exact constant name and gives null otherwise, so a new or misspelled server
     * status never throws. For example, "FOO" maps to null. Only status goes through this;
     * displayType next to it uses valueOf, which has no fallback.
     */
    private fun toAffordabilityStatus(value: String): BuyAbilityAffordabilityStatus? =
        BuyAbilityAffordabilityStatus.entries.firstOrNull { it.name == value }
}
