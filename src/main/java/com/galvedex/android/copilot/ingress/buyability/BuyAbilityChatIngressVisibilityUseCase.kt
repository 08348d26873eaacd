/*
 * Contract that decides whether the buy-ability chat ingress should be shown.
 */
package com.galvedex.android.copilot.ingress.buyability

fun interface BuyAbilityChatIngressVisibilityUseCase {
    suspend fun isVisible(buyAbilityEnrollmentStatusCheckUseCase: BuyAbilityEnrollmentStatusCheckUseCase): Boolean
}
