package com.galvedex.android.hdp.affordability.domain

/**
 * The BuyAbility hub or spoke button: its text and the enrollment step it leads to.
 */
data class CtaButton(
    val ctaCopyText: String?,
    val enrollmentStatus: BuyAbilityEnrollmentStatus,
)
