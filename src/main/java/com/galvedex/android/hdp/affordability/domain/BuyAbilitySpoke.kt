package com.galvedex.android.hdp.affordability.domain

/**
 * The BuyAbility spoke of a home. The enrolled copy is held at the top level; unenrolled holds the
 * copy shown while the user is not enrolled.
 */
data class BuyAbilitySpoke(
    val title: String?,
    val header: String?,
    val zhlAttributionText: String?,
    val bodyText: String?,
    val legalText: String?,
    val paymentDetails: List<PaymentDetail>?,
    val paymentDetailsV2: List<PaymentDetail>?,
    val ctaButton: CtaButton?,
    val hasNegativeOutcome: Boolean?,
    val unenrolled: BuyAbilityUnenrolled?,
    val priceDelta: String?,
    val affordabilityDetails: BuyAbilityAffordabilityDetails?,
    val titleTooltip: BuyAbilityTooltip?,
    val labelCalculationData: BuyAbilityLabelCalculationData?,
)
