/*
 * Lets Dagger build SavedHomesExperimentUseCaseImpl: create stores a provider of the flag manager,
 * and get asks that provider for a manager on each call and hands it to newInstance, which
 * constructs a new instance every time.
 */
package com.galvedex.android.feature.savehomes.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class SavedHomesExperimentUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<SavedHomesExperimentUseCaseImpl> {

  override fun get(): SavedHomesExperimentUseCaseImpl {
    return newInstance(featureFlagManager.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
    ): SavedHomesExperimentUseCaseImpl_Factory {
      return SavedHomesExperimentUseCaseImpl_Factory(featureFlagManager)
    }

    @JvmStatic
    fun newInstance(featureFlagManager: FeatureFlagManager): SavedHomesExperimentUseCaseImpl {
      return SavedHomesExperimentUseCaseImpl(featureFlagManager)
    }
  }
}
