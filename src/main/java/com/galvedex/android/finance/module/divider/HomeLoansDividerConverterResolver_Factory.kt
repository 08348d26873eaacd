/*
 * Dagger factory for the divider resolver: get() reads the FeatureFlagManager provider on every
 * call and builds a new resolver through newInstance.
 */
package com.galvedex.android.finance.module.divider

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class HomeLoansDividerConverterResolver_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<HomeLoansDividerConverterResolver> {
  public override fun `get`(): HomeLoansDividerConverterResolver =
      newInstance(featureFlagManager.`get`())

  public companion object {
    // Only stores the provider; no FeatureFlagManager is obtained until get() is called.
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        HomeLoansDividerConverterResolver_Factory = HomeLoansDividerConverterResolver_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager):
        HomeLoansDividerConverterResolver = HomeLoansDividerConverterResolver(featureFlagManager)
  }
}
