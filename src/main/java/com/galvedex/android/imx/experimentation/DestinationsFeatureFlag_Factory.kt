/*
 * Builds DestinationsFeatureFlag instances for Dagger: create wraps a FeatureFlagManager provider,
 * and each get call pulls a manager from it and passes it to newInstance.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class DestinationsFeatureFlag_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<DestinationsFeatureFlag> {

  override fun get(): DestinationsFeatureFlag {
    return newInstance(featureFlagManager.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>
    ): DestinationsFeatureFlag_Factory {
      return DestinationsFeatureFlag_Factory(featureFlagManager)
    }

    /**
     * Constructs directly from an already resolved manager, without going through a provider.
     */
    @JvmStatic
    fun newInstance(featureFlagManager: FeatureFlagManager): DestinationsFeatureFlag {
      return DestinationsFeatureFlag(featureFlagManager)
    }
  }
}
