package com.galvedex.android.copilot.ingress.buyability

/**
 * Interface for use cases that check the enrollment status and determine if users are enrolled with
 * a positive outcome.
 */
fun interface BuyAbilityEnrollmentStatusCheckUseCase {
    /**
     * Checks if the user is enrolled with a positive outcome.
     * @return `true` if the user is enrolled with a positive outcome, `false` otherwise.
     */
    fun isEnrolledWithPositiveOutcome(): Boolean
}
