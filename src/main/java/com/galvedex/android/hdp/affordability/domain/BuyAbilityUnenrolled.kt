package com.galvedex.android.hdp.affordability.domain

/**
 * The copy the server sends in place of the enrolled one while the user is not enrolled in
 * BuyAbility.
 */
data class BuyAbilityUnenrolled(
    val title: String?,
    val header: String?,
    val zhlAttributionText: String?,
    val bodyText: String?,
    val legalText: String?,
    val ctaButton: CtaButton?,
)
