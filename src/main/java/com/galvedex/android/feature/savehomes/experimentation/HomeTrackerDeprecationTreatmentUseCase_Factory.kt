/*
 * Lets Dagger build HomeTrackerDeprecationTreatmentUseCase: create wraps a provider of the flag
 * manager, and each get call pulls a manager from that provider and passes it to newInstance, so
 * every get yields a new use case.
 */
package com.galvedex.android.feature.savehomes.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class HomeTrackerDeprecationTreatmentUseCase_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<HomeTrackerDeprecationTreatmentUseCase> {

  override fun get(): HomeTrackerDeprecationTreatmentUseCase {
    return newInstance(featureFlagManager.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
    ): HomeTrackerDeprecationTreatmentUseCase_Factory {
      return HomeTrackerDeprecationTreatmentUseCase_Factory(featureFlagManager)
    }

    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager,
    ): HomeTrackerDeprecationTreatmentUseCase {
      return HomeTrackerDeprecationTreatmentUseCase(featureFlagManager)
    }
  }
}
