package com.galvedex.android.hdp.affordability.domain

/**
 * How far the user has enrolled in BuyAbility: not at all, partly, or completely. The last two
 * share their names with the service's enrollment status values.
 */
enum class BuyAbilityEnrollmentStatus {
    NOT_ENROLLED,
    PARTIAL,
    COMPLETE,
}
