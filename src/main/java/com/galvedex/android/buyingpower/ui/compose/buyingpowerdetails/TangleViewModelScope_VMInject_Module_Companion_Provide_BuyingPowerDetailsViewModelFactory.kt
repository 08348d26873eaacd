/*
 * Supplies BuyingPowerDetailsViewModel instances to Dagger through its Factory interface. The
 * constructor, or the static create, stores eleven providers. Each get() hands them to the
 * companion's provide_BuyingPowerDetailsViewModel, which calls the module's provider method, where
 * each provider is resolved and a new view model is constructed. That result then passes a null
 * check that throws with a fixed message, so a caller of get() receives either a non-null instance
 * or an exception.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.validator.ValidationManager
import com.galvedex.android.buyingpower.repository.BuyingPowerRepository
import com.galvedex.android.buyingpower.utils.BuyAbilityConfigurationStore
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerDetailsViewModelFactory :
    Factory<BuyingPowerDetailsViewModel> {
  /**
   * These are held as providers rather than resolved values, so no dependency is obtained until
   * get() builds a view model, and every build asks each provider again.
   */
  private val buyingPowerRepository: Provider<BuyingPowerRepository>

  private val validationManager: Provider<ValidationManager>

  private val stringProvider: Provider<StringProvider>

  private val telemetry: Provider<ZgIlluminateTelemetryContract>

  private val telemetryContract: Provider<ZHLTelemetryContract>

  private val zhlEventBus: Provider<ZhlEventBus>

  private val recorder: Provider<BuyingPowerAnalyticsRecorder>

  private val featureFlagManager: Provider<FeatureFlagManager>

  private val cacheManager: Provider<CacheManager>

  private val loginManagerInterface: Provider<LoginManagerInterface>

  private val buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>

  /**
   * Only stores the eleven providers and calls get() on none of them, so building this factory
   * does not create any of the view model's dependencies.
   */
  public constructor(
    buyingPowerRepository: Provider<BuyingPowerRepository>,
    validationManager: Provider<ValidationManager>,
    stringProvider: Provider<StringProvider>,
    telemetry: Provider<ZgIlluminateTelemetryContract>,
    telemetryContract: Provider<ZHLTelemetryContract>,
    zhlEventBus: Provider<ZhlEventBus>,
    recorder: Provider<BuyingPowerAnalyticsRecorder>,
    featureFlagManager: Provider<FeatureFlagManager>,
    cacheManager: Provider<CacheManager>,
    loginManagerInterface: Provider<LoginManagerInterface>,
    buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
  ) {
    // The fields are read by name in get(), not by position, so renaming one means updating that
    // call as well.
    this.buyingPowerRepository = buyingPowerRepository
    this.validationManager = validationManager
    this.stringProvider = stringProvider
    this.telemetry = telemetry
    this.telemetryContract = telemetryContract
    this.zhlEventBus = zhlEventBus
    this.recorder = recorder
    this.featureFlagManager = featureFlagManager
    this.cacheManager = cacheManager
    this.loginManagerInterface = loginManagerInterface
    this.buyAbilityConfigurationStore = buyAbilityConfigurationStore
  }

  /**
   * Resolves to the companion's provide_BuyingPowerDetailsViewModel below and passes the stored
   * providers in the same order the constructor received them. Each call runs the view model
   * constructor again, so it returns a new instance every time.
   */
  public override fun `get`(): BuyingPowerDetailsViewModel =
      provide_BuyingPowerDetailsViewModel(buyingPowerRepository, validationManager, stringProvider,
      telemetry, telemetryContract, zhlEventBus, recorder, featureFlagManager, cacheManager,
      loginManagerInterface, buyAbilityConfigurationStore)

  public companion object {
    // Static entry point that does the same as calling the constructor. @JvmStatic lets Java
    // callers invoke it on the class directly, without going through the Companion reference.
    @JvmStatic
    public fun create(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      validationManager: Provider<ValidationManager>,
      stringProvider: Provider<StringProvider>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      telemetryContract: Provider<ZHLTelemetryContract>,
      zhlEventBus: Provider<ZhlEventBus>,
      recorder: Provider<BuyingPowerAnalyticsRecorder>,
      featureFlagManager: Provider<FeatureFlagManager>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
    ):
        TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerDetailsViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_BuyingPowerDetailsViewModelFactory(
            buyingPowerRepository,
            validationManager,
            stringProvider,
            telemetry,
            telemetryContract,
            zhlEventBus,
            recorder,
            featureFlagManager,
            cacheManager,
            loginManagerInterface,
            buyAbilityConfigurationStore,
        )

    // Forwards the eleven providers unchanged to the module's companion method and returns its
    // result. Preconditions.checkNotNull throws a NullPointerException carrying the given message
    // if that result is null; otherwise the value passes through untouched.
    @JvmStatic
    public fun provide_BuyingPowerDetailsViewModel(
      buyingPowerRepository: Provider<BuyingPowerRepository>,
      validationManager: Provider<ValidationManager>,
      stringProvider: Provider<StringProvider>,
      telemetry: Provider<ZgIlluminateTelemetryContract>,
      telemetryContract: Provider<ZHLTelemetryContract>,
      zhlEventBus: Provider<ZhlEventBus>,
      recorder: Provider<BuyingPowerAnalyticsRecorder>,
      featureFlagManager: Provider<FeatureFlagManager>,
      cacheManager: Provider<CacheManager>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      buyAbilityConfigurationStore: Provider<BuyAbilityConfigurationStore>,
    ): BuyingPowerDetailsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_BuyingPowerDetailsViewModel(buyingPowerRepository,
        validationManager, stringProvider, telemetry, telemetryContract,
        zhlEventBus, recorder, featureFlagManager, cacheManager,
        loginManagerInterface, buyAbilityConfigurationStore),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
