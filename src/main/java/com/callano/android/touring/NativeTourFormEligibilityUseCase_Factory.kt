/*
 * Dagger factory for NativeTourFormEligibilityUseCase. Each call to get resolves the feature flag
 * manager from its provider and passes it to newInstance.
 */
package com.callano.android.touring

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

class NativeTourFormEligibilityUseCase_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val tourFeatureFlags: Provider<TourFeatureFlags>,
) : Factory<NativeTourFormEligibilityUseCase> {

  /**
   * Nothing is cached, so every call builds a new use case.
   */
  override fun get(): NativeTourFormEligibilityUseCase {
    return newInstance(featureFlagManager.get(), tourFeatureFlags.get())
  }

  companion object {
    @JvmStatic
    fun create(
        featureFlagManager: Provider<FeatureFlagManager>,
        tourFeatureFlags: Provider<TourFeatureFlags>): NativeTourFormEligibilityUseCase_Factory {
      return NativeTourFormEligibilityUseCase_Factory(featureFlagManager, tourFeatureFlags)
    }

    @JvmStatic
    fun newInstance(
        featureFlagManager: FeatureFlagManager,
        tourFeatureFlags: TourFeatureFlags): NativeTourFormEligibilityUseCase {
      return NativeTourFormEligibilityUseCase(featureFlagManager, tourFeatureFlags)
    }
  }
}
