/*
 * Wraps the module's companion provider function as a Dagger Factory for
 * BuyingPowerScreenNavigationViewModel. The factory stores the six providers. Its get() hands
 * them, unresolved, to its own provide function, which forwards them to the companion of
 * TangleViewModelScope_VMInject_Module. There the providers are resolved and the view model is
 * built. The result is null-checked before it is returned, so a null fails at this call rather
 * than later.
 */
package com.galvedex.android.buyingpower

import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress("cast", "deprecation")
public class TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerScreenNavigationViewModelFactory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val cacheManager: Provider<CacheManager>,
    private val outcomeViewScreenListener: Provider<OutcomeViewScreenListener>,
    private val bpTelemetryHandler: Provider<ZHLTelemetryHandler>,
    private val buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
) : Factory<BuyingPowerScreenNavigationViewModel> {
  /**
   * Passes the Provider objects, not their values, so each get() resolves the dependencies once,
   * inside the module.
   */
  override fun `get`(): BuyingPowerScreenNavigationViewModel =
      provide_BuyingPowerScreenNavigationViewModel(featureFlagManager, dispatcherProvider,
      cacheManager, outcomeViewScreenListener, bpTelemetryHandler, buyAbilityConfigurationStore)

  public companion object {
    // Static for Java callers. It only stores the providers and resolves none of them.
    @JvmStatic
    public fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      cacheManager: Provider<CacheManager>,
      outcomeViewScreenListener: Provider<OutcomeViewScreenListener>,
      bpTelemetryHandler: Provider<ZHLTelemetryHandler>,
      buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
    ):
        TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerScreenNavigationViewModelFactory
         = TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerScreenNavigationViewModelFactory(featureFlagManager,
        dispatcherProvider, cacheManager, outcomeViewScreenListener, bpTelemetryHandler,
        buyAbilityConfigurationStore)

    @JvmStatic
    public fun
        provide_BuyingPowerScreenNavigationViewModel(featureFlagManager:Provider<FeatureFlagManager>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>, cacheManager:Provider<CacheManager>,
            outcomeViewScreenListener: Provider<OutcomeViewScreenListener>,
            bpTelemetryHandler:Provider<ZHLTelemetryHandler>,
            buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>): BuyingPowerScreenNavigationViewModel {
      // Preconditions.checkNotNull throws a NullPointerException with this message if the module
      // returns null. Otherwise it returns the instance unchanged.
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_BuyingPowerScreenNavigationViewModel(featureFlagManager,
    dispatcherProvider, cacheManager, outcomeViewScreenListener, bpTelemetryHandler,
    buyAbilityConfigurationStore),
    "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
