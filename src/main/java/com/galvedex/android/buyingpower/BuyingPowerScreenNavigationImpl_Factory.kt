/*
 * Builds BuyingPowerScreenNavigationImpl for Dagger from seven dependency providers. create stores
 * the providers without resolving any of them. get then resolves each one and hands the values to
 * newInstance, which calls the constructor directly. The arguments pass in the same positional
 * order at every step, so that order must match the constructor's parameters.
 */
package com.galvedex.android.buyingpower

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.utils.ActionSerializer
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.copilot.ingress.buyability.BuyAbilityChatIngressProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Holds Provider handles rather than values, so no dependency is built when the factory itself is
 * made.
 */
@StabilityInferred(parameters = 0)
public class BuyingPowerScreenNavigationImpl_Factory(
  private val loginManagerInterface: Provider<LoginManagerInterface>,
  private val buyAbilityChatIngressProvider: Provider<BuyAbilityChatIngressProvider>,
  private val cacheManager: Provider<CacheManager>,
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val actionSerializer: Provider<ActionSerializer>,
  private val buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
  private val outcomeViewScreenListener: Provider<OutcomeViewScreenListener>
) : Factory<BuyingPowerScreenNavigationImpl> {
  /**
   * Calls get on every provider at each invocation. Whether two results share a cache manager,
   * serializer or other dependency therefore depends on how those providers are scoped, not on
   * this factory.
   */
  public override fun get(): BuyingPowerScreenNavigationImpl = newInstance(
      loginManagerInterface.get(), buyAbilityChatIngressProvider.get(), cacheManager.get(),
      zillowAnalyticsInterface.get(), actionSerializer.get(), buyAbilityConfigurationStore.get(),
      outcomeViewScreenListener.get())

  public companion object {
    // Static entry point for wiring code. It only wraps the providers, so any failure in resolving
    // a dependency surfaces later, when get is called.
    @JvmStatic
    public fun create(
      loginManagerInterface: Provider<LoginManagerInterface>,
      buyAbilityChatIngressProvider: Provider<BuyAbilityChatIngressProvider>,
      cacheManager: Provider<CacheManager>,
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      actionSerializer: Provider<ActionSerializer>,
      buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
      outcomeViewScreenListener: Provider<OutcomeViewScreenListener>
    ): BuyingPowerScreenNavigationImpl_Factory = BuyingPowerScreenNavigationImpl_Factory(loginManagerInterface,
        buyAbilityChatIngressProvider, cacheManager, zillowAnalyticsInterface, actionSerializer,
        buyAbilityConfigurationStore, outcomeViewScreenListener)

    // Constructs the navigation object from already resolved values, bypassing the providers. get
    // delegates here, so a change to the constructor's parameters means changing this call, get
    // and create together.
    @JvmStatic
    public fun newInstance(
      loginManagerInterface: LoginManagerInterface,
      buyAbilityChatIngressProvider: BuyAbilityChatIngressProvider,
      cacheManager: CacheManager,
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
      actionSerializer: ActionSerializer,
      buyAbilityConfigurationStore: BuyAbilityConfigurationStore,
      outcomeViewScreenListener: OutcomeViewScreenListener
    ): BuyingPowerScreenNavigationImpl = BuyingPowerScreenNavigationImpl(loginManagerInterface,
        buyAbilityChatIngressProvider, cacheManager, zillowAnalyticsInterface, actionSerializer,
        buyAbilityConfigurationStore, outcomeViewScreenListener)
  }
}
