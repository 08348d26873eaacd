package com.galvedex.android.copilot.ingress.buyability

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The enrollment check use case is passed in as a parameter rather than injected.
 */
interface BuyAbilityChatIngressProvider {
    @Composable
    fun BuyAbilityChatIngress(
        modifier: Modifier,
        enrollmentStatusCheck: BuyAbilityEnrollmentStatusCheckUseCase,
        prompt: String?,
    )
}
