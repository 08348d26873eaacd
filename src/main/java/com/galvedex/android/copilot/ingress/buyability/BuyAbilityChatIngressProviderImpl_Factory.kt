/*
 * Builds BuyAbilityChatIngressProviderImpl for Dagger from six injected javax.inject providers.
 * get() resolves each Provider in constructor order and passes the plain values to newInstance,
 * which calls the constructor. create only stores the providers in a new factory, so no dependency
 * is fetched until get() runs. The parameter order in get, create and newInstance must stay in
 * step with the constructor of BuyAbilityChatIngressProviderImpl.
 */
package com.galvedex.android.copilot.ingress.buyability

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.abad.AbadCacheManager
import com.galvedex.android.chat.ui.CopilotChatLauncher
import com.galvedex.android.copilot.ingress.buyability.data.BuyAbilityChatIngressDataSource
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BuyAbilityChatIngressProviderImpl_Factory(
  private val abadCacheManager: Provider<AbadCacheManager>,
  private val copilotChatBuyAbilityUsageValueStore: Provider<ValueStore<Boolean>>,
  private val buyAbilityAbadCheckerProvider: Provider<BuyAbilityAbadCheckerProvider>,
  private val buyAbilityChatIngressDataSource: Provider<BuyAbilityChatIngressDataSource>,
  private val buyAbilityChatIngressVisibilityUseCase: Provider<BuyAbilityChatIngressVisibilityUseCase>,
  private val copilotChatLauncher: Provider<CopilotChatLauncher>,
) : Factory<BuyAbilityChatIngressProviderImpl> {
  /**
   * Every call resolves all six providers again and builds a new
   * BuyAbilityChatIngressProviderImpl. This factory holds no instance, so any reuse comes from
   * whatever scope Dagger wraps around it.
   */
  override fun `get`(): BuyAbilityChatIngressProviderImpl = newInstance(
      abadCacheManager.get(),
      copilotChatBuyAbilityUsageValueStore.get(),
      buyAbilityAbadCheckerProvider.get(),
      buyAbilityChatIngressDataSource.get(),
      buyAbilityChatIngressVisibilityUseCase.get(),
      copilotChatLauncher.get(),
    )

  public companion object {
    // Stores the providers without resolving them; nothing is fetched until get() is called on the
    // returned factory.
    @JvmStatic
    public fun create(
      abadCacheManager: Provider<AbadCacheManager>,
      copilotChatBuyAbilityUsageValueStore: Provider<ValueStore<Boolean>>,
      buyAbilityAbadCheckerProvider: Provider<BuyAbilityAbadCheckerProvider>,
      buyAbilityChatIngressDataSource: Provider<BuyAbilityChatIngressDataSource>,
      buyAbilityChatIngressVisibilityUseCase: Provider<BuyAbilityChatIngressVisibilityUseCase>,
      copilotChatLauncher: Provider<CopilotChatLauncher>,
    ): BuyAbilityChatIngressProviderImpl_Factory =
        BuyAbilityChatIngressProviderImpl_Factory(
          abadCacheManager,
          copilotChatBuyAbilityUsageValueStore,
          buyAbilityAbadCheckerProvider,
          buyAbilityChatIngressDataSource,
          buyAbilityChatIngressVisibilityUseCase,
          copilotChatLauncher,
        )

    // Takes already-resolved dependencies and passes them straight to the constructor, in the same
    // order get() uses, so the provider can be built without going through Provider lookups.
    @JvmStatic
    public fun newInstance(
      abadCacheManager: AbadCacheManager,
      copilotChatBuyAbilityUsageValueStore: ValueStore<Boolean>,
      buyAbilityAbadCheckerProvider: BuyAbilityAbadCheckerProvider,
      buyAbilityChatIngressDataSource: BuyAbilityChatIngressDataSource,
      buyAbilityChatIngressVisibilityUseCase: BuyAbilityChatIngressVisibilityUseCase,
      copilotChatLauncher: CopilotChatLauncher,
    ): BuyAbilityChatIngressProviderImpl = BuyAbilityChatIngressProviderImpl(
        abadCacheManager,
        copilotChatBuyAbilityUsageValueStore,
        buyAbilityAbadCheckerProvider,
        buyAbilityChatIngressDataSource,
        buyAbilityChatIngressVisibilityUseCase,
        copilotChatLauncher,
      )
  }
}
