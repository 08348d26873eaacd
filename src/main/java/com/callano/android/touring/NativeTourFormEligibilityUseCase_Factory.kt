/*
 * Dagger factory for NativeTourFormEligibilityUseCase. Each call to get resolves the feature flag
 * manager from its provider and passes it to newInstance.
 */
package com.callano.android.touring

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class NativeTourFormEligibilityUseCase_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<NativeTourFormEligibilityUseCase> {

  /**
   * Nothing is cached, so every call builds a new use case.
   */
  override fun get(): NativeTourFormEligibilityUseCase {
    return newInstance(featureFlagManager.get())
  }

  companion object {
    @JvmStatic
    fun create(
        featureFlagManager: Provider<FeatureFlagManager>): NativeTourFormEligibilityUseCase_Factory {
      return NativeTourFormEligibilityUseCase_Factory(featureFlagManager)
    }

    @JvmStatic
    fun newInstance(
        featureFlagManager: FeatureFlagManager): NativeTourFormEligibilityUseCase {
      return NativeTourFormEligibilityUseCase(featureFlagManager)
    }
  }
}
