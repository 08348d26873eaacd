/*
 * Builds PropertySearchApiControllerImpl from six Providers, one for each constructor argument.
 * get() resolves all six Providers on every call and passes the results to newInstance, so each
 * call constructs a new controller. create only stores the Providers and does not resolve them.
 */
package com.galvedex.android.propertysearch.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.util.Logger

import dagger.internal.Factory

import javax.inject.Provider

import retrofit2.Retrofit

public class PropertySearchApiControllerImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val buildInfo: Provider<BuildInfo>,
  private val logger: Provider<Logger>,
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val retrofit: Provider<Retrofit>,
  private val telemetry: Provider<Telemetry>,
) : Factory<PropertySearchApiControllerImpl> {
  /**
   * Arguments are resolved in constructor order, and whether the same dependency objects come back
   * on each call depends on how the Providers are bound.
   */
  override fun `get`(): PropertySearchApiControllerImpl = newInstance(
      featureFlagManager.get(),
      buildInfo.get(),
      logger.get(),
      zillowAnalyticsInterface.get(),
      retrofit.get(),
      telemetry.get(),
  )

  public companion object {
    // @JvmStatic makes this callable from Java as a static method on the factory class, without
    // going through the companion object.
    @JvmStatic
    public fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      buildInfo: Provider<BuildInfo>,
      logger: Provider<Logger>,
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      retrofit: Provider<Retrofit>,
      telemetry: Provider<Telemetry>,
    ): PropertySearchApiControllerImpl_Factory =
        PropertySearchApiControllerImpl_Factory(
      featureFlagManager,
      buildInfo,
      logger,
      zillowAnalyticsInterface,
      retrofit,
      telemetry,
    )

    @JvmStatic
    public fun newInstance(
      featureFlagManager: FeatureFlagManager,
      buildInfo: BuildInfo,
      logger: Logger,
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
      retrofit: Retrofit,
      telemetry: Telemetry,
    ): PropertySearchApiControllerImpl = PropertySearchApiControllerImpl(
      featureFlagManager,
      buildInfo,
      logger,
      zillowAnalyticsInterface,
      retrofit,
      telemetry,
    )
  }
}
