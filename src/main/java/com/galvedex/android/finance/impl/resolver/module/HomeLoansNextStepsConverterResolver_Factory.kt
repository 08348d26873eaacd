/*
 * Builds HomeLoansNextStepsConverterResolver instances for Dagger. The factory holds one Provider
 * per constructor dependency. On each get call it asks every provider for a value and passes the
 * values to newInstance, which calls the resolver constructor. create only wraps the five
 * providers into a factory, so no dependency is obtained until get runs. Every path passes the
 * arguments in the same order: common converters, repository, feature flags, telemetry, then auth.
 */
package com.galvedex.android.finance.impl.resolver.module

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import javax.inject.Provider

public class HomeLoansNextStepsConverterResolver_Factory(
  private val commonConverters: Provider<CommonConverters>,
  private val homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val authService: Provider<ZgIlluminateAuthService>,
) : Factory<HomeLoansNextStepsConverterResolver> {
  /**
   * Each call pulls fresh values from all five providers and builds a new resolver, so this
   * factory keeps no instance between calls.
   */
  public override fun `get`(): HomeLoansNextStepsConverterResolver =
      Companion.newInstance(commonConverters.get(), homeLoansModuleRepository.get(),
      featureFlagManager.get(), telemetryContract.get(), authService.get())

  public companion object {
    @JvmStatic
    public fun create(commonConverters: Provider<CommonConverters>,
        homeLoansModuleRepository: Provider<HomeLoansModuleRepository>,
        featureFlagManager: Provider<FeatureFlagManager>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        authService: Provider<ZgIlluminateAuthService>): HomeLoansNextStepsConverterResolver_Factory =
        HomeLoansNextStepsConverterResolver_Factory(commonConverters, homeLoansModuleRepository,
        featureFlagManager, telemetryContract, authService)

    // Builds the resolver directly from dependencies that are already resolved, without going
    // through any Provider.
    @JvmStatic
    public fun newInstance(commonConverters: CommonConverters,
        homeLoansModuleRepository: HomeLoansModuleRepository, featureFlagManager: FeatureFlagManager,
        telemetryContract: ZgIlluminateTelemetryContract, authService: ZgIlluminateAuthService):
        HomeLoansNextStepsConverterResolver = HomeLoansNextStepsConverterResolver(commonConverters,
        homeLoansModuleRepository, featureFlagManager, telemetryContract, authService)
  }
}
