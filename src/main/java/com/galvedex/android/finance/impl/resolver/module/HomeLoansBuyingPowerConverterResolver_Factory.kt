/*
 * Dagger factory for HomeLoansBuyingPowerConverterResolver that holds seven providers. get fetches
 * each dependency from its provider at call time and hands them to newInstance. Every call
 * therefore constructs a new resolver, even if the providers return shared objects. create only
 * wraps the providers, while newInstance builds the resolver from values the caller already holds.
 */
package com.galvedex.android.finance.impl.resolver.module

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Stores providers rather than instances, so no dependency is fetched until get runs.
 */
public class HomeLoansBuyingPowerConverterResolver_Factory(
  private val homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val authService: Provider<ZgIlluminateAuthService>,
  private val zhlEventBus: Provider<ZhlEventBus>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<HomeLoansBuyingPowerConverterResolver> {
  /**
   * Arguments must stay in the resolver constructor's parameter order. All seven providers are
   * queried on each call.
   */
  public override fun `get`(): HomeLoansBuyingPowerConverterResolver = newInstance(
      homeLoansModuleRepository.`get`(),
      telemetryContract.`get`(),
      zillowAnalyticsInterface.`get`(),
      authService.`get`(),
      zhlEventBus.`get`(),
      featureFlagManager.`get`(),
      dispatcherProvider.`get`(),
  )

  public companion object {
    // JvmStatic lets Java code call create and newInstance as static methods of the factory class.
    @JvmStatic
    public fun create(
      homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      authService: Provider<ZgIlluminateAuthService>,
      zhlEventBus: Provider<ZhlEventBus>,
      featureFlagManager: Provider<FeatureFlagManager>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): HomeLoansBuyingPowerConverterResolver_Factory =
        HomeLoansBuyingPowerConverterResolver_Factory(
        homeLoansModuleRepository,
        telemetryContract,
        zillowAnalyticsInterface,
        authService,
        zhlEventBus,
        featureFlagManager,
        dispatcherProvider,
    )

    // Constructs the resolver directly, without any providers, so callers and get share one
    // construction path.
    @JvmStatic
    public fun newInstance(
      homeLoansModuleRepository: HomeLoansModuleRepository,
      telemetryContract: ZgIlluminateTelemetryContract,
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
      authService: ZgIlluminateAuthService,
      zhlEventBus: ZhlEventBus,
      featureFlagManager: FeatureFlagManager,
      dispatcherProvider: CoroutineDispatcherProvider,
    ): HomeLoansBuyingPowerConverterResolver = HomeLoansBuyingPowerConverterResolver(
        homeLoansModuleRepository,
        telemetryContract,
        zillowAnalyticsInterface,
        authService,
        zhlEventBus,
        featureFlagManager,
        dispatcherProvider,
    )
  }
}
