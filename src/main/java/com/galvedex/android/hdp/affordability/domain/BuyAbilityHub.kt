package com.galvedex.android.hdp.affordability.domain

/**
 * The BuyAbility hub of a home. The enrolled copy is held at the top level; unenrolled holds the
 * copy shown while the user is not enrolled.
 */
data class BuyAbilityHub(
    val title: String?,
    val header: String?,
    val zhlAttributionText: String?,
    val hubLabel: String?,
    val bodyText: String?,
    val legalText: String?,
    val ctaButton: CtaButton?,
    val unenrolled: BuyAbilityUnenrolled?,
    val priceDelta: String?,
    val affordabilityDetails: BuyAbilityAffordabilityDetails?,
)
