/*
 * Adapts the module's companion provide function to Dagger's Factory interface for
 * BuyingPowerInputDetailsViewModel. The constructor stores eight providers; get() passes them,
 * still unresolved, to the static provide function, which calls the companion of
 * TangleViewModelScope_VMInject_Module and rejects a null result. That companion resolves each
 * provider and hands the values to the view model constructor by position. Each provider has a
 * distinct type, so passing them in the wrong order fails to compile.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails

import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.OutcomeViewScreenListener
import com.galvedex.android.buyingpower.data.validator.ValidationManager
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * A Factory that builds a new BuyingPowerInputDetailsViewModel on each get() call. It keeps nothing from earlier calls.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerInputDetailsViewModelFactory :
    Factory<BuyingPowerInputDetailsViewModel> {
  /**
   * Declared without initializers and set in the explicit constructor below; each val must be
   * assigned exactly once there, so a new dependency needs a field, a parameter and an assignment.
   */
  private val buyingPowerRepository: Provider<BuyingPowerRepository>

  private val validationManager: Provider<ValidationManager>

  private val recorder: Provider<BuyingPowerAnalyticsRecorder>

  private val telemetry: Provider<ZgIlluminateTelemetryContract>

  private val cacheManager: Provider<CacheManager>

  private val loginManagerInterface: Provider<LoginManagerInterface>

  private val outcomeViewScreenListener: Provider<OutcomeViewScreenListener>

  private val featureFlagManager: Provider<FeatureFlagManager>

  /**
   * The only constructor; the class has no primary one, so create and Dagger both come through
   * here.
   */
  public constructor(
    buyingPowerRepository: Provider<BuyingPowerRepository>,
    validationManager: Provider<ValidationManager>,
    recorder: Provider<BuyingPowerAnalyticsRecorder>,
    telemetry: Provider<ZgIlluminateTelemetryContract>,
    cacheManager: Provider<CacheManager>,
    loginManagerInterface: Provider<LoginManagerInterface>,
    outcomeViewScreenListener: Provider<OutcomeViewScreenListener>,
    featureFlagManager: Provider<FeatureFlagManager>,
  ) {
    // Plain stores; no provider is resolved until get() runs.
    this.buyingPowerRepository = buyingPowerRepository
    this.validationManager = validationManager
    this.recorder = recorder
    this.telemetry = telemetry
    this.cacheManager = cacheManager
    this.loginManagerInterface = loginManagerInterface
    this.outcomeViewScreenListener = outcomeViewScreenListener
    this.featureFlagManager = featureFlagManager
  }

  /**
   * Delegates to the companion function, so get() and a direct static call build the view model
   * the same way, a new one each time.
   */
  public override fun `get`(): BuyingPowerInputDetailsViewModel =
      provide_BuyingPowerInputDetailsViewModel(buyingPowerRepository, validationManager, recorder, telemetry, cacheManager, loginManagerInterface, outcomeViewScreenListener, featureFlagManager)

  /**
   * JvmStatic makes both functions static methods of the factory class for Java callers.
   */
  public companion object {
    // Only wraps the eight providers in a new factory; nothing is resolved.
    @JvmStatic
    public fun create(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      validationManager: Provider<ValidationManager>,
      recorder: Provider<BuyingPowerAnalyticsRecorder>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      outcomeViewScreenListener: Provider<OutcomeViewScreenListener>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerInputDetailsViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerInputDetailsViewModelFactory(buyingPowerRepository, validationManager, recorder, telemetry, cacheManager, loginManagerInterface, outcomeViewScreenListener, featureFlagManager)

    // Throws NullPointerException with the given message if the module returns null; otherwise it
    // returns the view model unchanged.
    @JvmStatic
    public fun provide_BuyingPowerInputDetailsViewModel(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      validationManager: Provider<ValidationManager>,
      recorder: Provider<BuyingPowerAnalyticsRecorder>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      outcomeViewScreenListener: Provider<OutcomeViewScreenListener>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): BuyingPowerInputDetailsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_BuyingPowerInputDetailsViewModel(buyingPowerRepository, validationManager, recorder, telemetry, cacheManager, loginManagerInterface, outcomeViewScreenListener, featureFlagManager),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
