/*
 * Creates GetTotalMonthlyPriceFeatureUseCase instances for the dependency graph. The factory holds
 * one provider for each constructor argument. get resolves all three providers and passes the
 * results to newInstance, which calls the injected constructor directly. create only stores the
 * providers, so nothing is resolved until get runs.
 */
package com.galvedex.android.totalmonthlyprice.common.experiment

import com.squareup.moshi.JsonAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

public class GetTotalMonthlyPriceFeatureUseCase_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val logger: Provider<Logger>,
  private val configJsonAdapter: Provider<JsonAdapter<TotalMonthlyPriceConfig>>,
) : Factory<GetTotalMonthlyPriceFeatureUseCase> {
  /**
   * Each call resolves the providers again and builds a new use case; this factory caches no
   * instance.
   */
  public override fun `get`(): GetTotalMonthlyPriceFeatureUseCase =
      newInstance(featureFlagManager.get(), logger.get(), configJsonAdapter.get())

  public companion object {
    @JvmStatic
    public fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      logger: Provider<Logger>,
      configJsonAdapter: Provider<JsonAdapter<TotalMonthlyPriceConfig>>,
    ): GetTotalMonthlyPriceFeatureUseCase_Factory =
        GetTotalMonthlyPriceFeatureUseCase_Factory(featureFlagManager, logger, configJsonAdapter)

    @JvmStatic
    public fun newInstance(
      featureFlagManager: FeatureFlagManager,
      logger: Logger,
      configJsonAdapter: JsonAdapter<TotalMonthlyPriceConfig>,
    ): GetTotalMonthlyPriceFeatureUseCase = GetTotalMonthlyPriceFeatureUseCase(featureFlagManager,
        logger, configJsonAdapter)
  }
}
