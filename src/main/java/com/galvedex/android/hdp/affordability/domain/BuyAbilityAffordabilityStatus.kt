package com.galvedex.android.hdp.affordability.domain

/**
 * The property's affordability for the user: under the target monthly payment, under the maximum
 * monthly payment, or not affordable. The constant names match the server's values.
 */
enum class BuyAbilityAffordabilityStatus {
    UNDER_TARGET,
    UNDER_MAX,
    NOT_AFFORDABLE,
}
