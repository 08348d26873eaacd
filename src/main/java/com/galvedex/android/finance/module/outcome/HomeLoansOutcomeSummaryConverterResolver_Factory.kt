/*
 * Builds HomeLoansOutcomeSummaryConverterResolver for Dagger. get takes a FeatureFlagManager from
 * its Provider on each call and hands it to newInstance, so every get returns a new resolver.
 * create only wraps the Provider.
 */
package com.galvedex.android.finance.module.outcome

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class HomeLoansOutcomeSummaryConverterResolver_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<HomeLoansOutcomeSummaryConverterResolver> {
  public override fun `get`(): HomeLoansOutcomeSummaryConverterResolver =
      newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        HomeLoansOutcomeSummaryConverterResolver_Factory =
        HomeLoansOutcomeSummaryConverterResolver_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager):
        HomeLoansOutcomeSummaryConverterResolver =
        HomeLoansOutcomeSummaryConverterResolver(featureFlagManager)
  }
}
