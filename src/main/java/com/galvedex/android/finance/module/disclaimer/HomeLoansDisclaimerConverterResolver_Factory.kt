/*
 * Dagger factory for the disclaimer resolver: get() pulls a FeatureFlagManager from the provider
 * on each call and passes it to newInstance, while create only wraps the provider.
 */
package com.galvedex.android.finance.module.disclaimer

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class HomeLoansDisclaimerConverterResolver_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<HomeLoansDisclaimerConverterResolver> {
  /**
   * Each call builds a new resolver; nothing is cached at this level.
   */
  public override fun `get`(): HomeLoansDisclaimerConverterResolver =
      newInstance(featureFlagManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        HomeLoansDisclaimerConverterResolver_Factory = HomeLoansDisclaimerConverterResolver_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager):
        HomeLoansDisclaimerConverterResolver = HomeLoansDisclaimerConverterResolver(featureFlagManager)
  }
}
