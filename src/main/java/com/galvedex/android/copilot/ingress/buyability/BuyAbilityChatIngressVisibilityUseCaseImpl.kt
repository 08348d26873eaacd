/*
 * Decides whether the chat ingress is visible by combining an experiment flag, the login state and
 * an enrollment check that the caller supplies.
 */
package com.galvedex.android.copilot.ingress.buyability

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chat.experimentation.buyability.CopilotChatBuyAbilityExperimentationUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

/**
 * Anvil binds this class as the BuyAbilityChatIngressVisibilityUseCase implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class BuyAbilityChatIngressVisibilityUseCaseImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val copilotChatBuyAbilityExperimentationUseCase: CopilotChatBuyAbilityExperimentationUseCase
) : BuyAbilityChatIngressVisibilityUseCase {

    /**
     * The && chain short-circuits from left to right, so the enrollment check runs only when the
     * experiment is enabled and the user is logged in. For example, enabled, logged in and not
     * enrolled gives false.
     */
    override suspend fun isVisible(
        buyAbilityEnrollmentStatusCheckUseCase: BuyAbilityEnrollmentStatusCheckUseCase,
    ): Boolean = copilotChatBuyAbilityExperimentationUseCase.isCopilotChatBuyAbilityEnabled() &&
            loginManager.isUserLoggedIn &&
            buyAbilityEnrollmentStatusCheckUseCase.isEnrolledWithPositiveOutcome()
}
