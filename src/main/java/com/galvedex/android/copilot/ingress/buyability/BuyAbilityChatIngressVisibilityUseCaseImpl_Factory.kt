/*
 * Builds BuyAbilityChatIngressVisibilityUseCaseImpl for Dagger from providers of the login manager
 * and the experimentation use case, and resolves them only when get() is called.
 */
package com.galvedex.android.copilot.ingress.buyability

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.copilot.chat.experimentation.buyability.CopilotChatBuyAbilityExperimentationUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BuyAbilityChatIngressVisibilityUseCaseImpl_Factory(
  private val loginManager: Provider<LoginManagerInterface>,
  private val copilotChatBuyAbilityExperimentationUseCase: Provider<CopilotChatBuyAbilityExperimentationUseCase>,
) : Factory<BuyAbilityChatIngressVisibilityUseCaseImpl> {
  /**
   * Resolves both providers on every call and returns a fresh use case; this factory holds no
   * instance between calls.
   */
  override fun `get`(): BuyAbilityChatIngressVisibilityUseCaseImpl =
      newInstance(loginManager.get(), copilotChatBuyAbilityExperimentationUseCase.get())

  public companion object {
    // Wraps the two providers in a new factory without resolving either of them.
    @JvmStatic
    public fun create(
      loginManager: Provider<LoginManagerInterface>,
      copilotChatBuyAbilityExperimentationUseCase: Provider<CopilotChatBuyAbilityExperimentationUseCase>,
    ): BuyAbilityChatIngressVisibilityUseCaseImpl_Factory =
        BuyAbilityChatIngressVisibilityUseCaseImpl_Factory(loginManager,
            copilotChatBuyAbilityExperimentationUseCase)

    // Builds the use case from already-resolved dependencies, with loginManager first to match the
    // constructor's parameter order.
    @JvmStatic
    public fun newInstance(loginManager: LoginManagerInterface,
        copilotChatBuyAbilityExperimentationUseCase: CopilotChatBuyAbilityExperimentationUseCase):
        BuyAbilityChatIngressVisibilityUseCaseImpl =
        BuyAbilityChatIngressVisibilityUseCaseImpl(loginManager,
        copilotChatBuyAbilityExperimentationUseCase)
  }
}
