/*
 * Wraps the module's companion provide function as a Dagger Factory for
 * BuyingPowerOutcomeViewModel. Seven providers are stored at construction and handed, unresolved,
 * from get() to the static provide function, which calls the companion of
 * TangleViewModelScope_VMInject_Module and rejects a null result. The companion resolves the
 * providers and passes them to the view model constructor by position, in the same order used
 * here.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * A Factory that builds a new BuyingPowerOutcomeViewModel on each get() call. It keeps nothing from earlier calls.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerOutcomeViewModelFactory :
    Factory<BuyingPowerOutcomeViewModel> {
  /**
   * Set once in the constructor below and never replaced, so every get() call reads the same seven
   * providers.
   */
  private val buyingPowerRepository: Provider<BuyingPowerRepository>

  private val cacheManager: Provider<CacheManager>

  private val loginManagerInterface: Provider<LoginManagerInterface>

  private val zhlEventBus: Provider<ZhlEventBus>

  private val analyticsInterface: Provider<ZillowAnalyticsInterface>

  private val telemetryHandler: Provider<ZHLTelemetryHandler>

  private val featureFlagManager: Provider<FeatureFlagManager>

  /**
   * Parameter order matches get() and create; each parameter has its own Provider type, so a
   * swapped pair fails to compile.
   */
  public constructor(
    buyingPowerRepository: Provider<BuyingPowerRepository>,
    cacheManager: Provider<CacheManager>,
    loginManagerInterface: Provider<LoginManagerInterface>,
    zhlEventBus: Provider<ZhlEventBus>,
    analyticsInterface: Provider<ZillowAnalyticsInterface>,
    telemetryHandler: Provider<ZHLTelemetryHandler>,
    featureFlagManager: Provider<FeatureFlagManager>,
  ) {
    // Only stores the providers; resolving them waits for get().
    this.buyingPowerRepository = buyingPowerRepository
    this.cacheManager = cacheManager
    this.loginManagerInterface = loginManagerInterface
    this.zhlEventBus = zhlEventBus
    this.analyticsInterface = analyticsInterface
    this.telemetryHandler = telemetryHandler
    this.featureFlagManager = featureFlagManager
  }

  /**
   * Same path as a direct call to the static provide function, so both build the view model
   * identically.
   */
  public override fun `get`(): BuyingPowerOutcomeViewModel =
      provide_BuyingPowerOutcomeViewModel(buyingPowerRepository, cacheManager, loginManagerInterface, zhlEventBus, analyticsInterface, telemetryHandler, featureFlagManager)

  public companion object {
    // Only wraps the providers in a new factory; JvmStatic exposes it to Java as a static method
    // of this class.
    @JvmStatic
    public fun create(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      zhlEventBus: Provider<ZhlEventBus>,
      analyticsInterface: Provider<ZillowAnalyticsInterface>,
      telemetryHandler: Provider<ZHLTelemetryHandler>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerOutcomeViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerOutcomeViewModelFactory(buyingPowerRepository, cacheManager, loginManagerInterface, zhlEventBus, analyticsInterface, telemetryHandler, featureFlagManager)

    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; otherwise the view model passes through unchanged.
    @JvmStatic
    public fun provide_BuyingPowerOutcomeViewModel(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      zhlEventBus: Provider<ZhlEventBus>,
      analyticsInterface: Provider<ZillowAnalyticsInterface>,
      telemetryHandler: Provider<ZHLTelemetryHandler>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): BuyingPowerOutcomeViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_BuyingPowerOutcomeViewModel(buyingPowerRepository, cacheManager, loginManagerInterface, zhlEventBus, analyticsInterface, telemetryHandler, featureFlagManager),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
