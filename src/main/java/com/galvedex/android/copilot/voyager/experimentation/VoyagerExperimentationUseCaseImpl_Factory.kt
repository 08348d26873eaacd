/*
 * Lets Dagger build the flag-backed experimentation use case. The factory keeps a provider for the
 * feature-flag manager; on each get it resolves that provider and passes the manager to
 * newInstance, which calls the injected constructor.
 */
package com.galvedex.android.copilot.voyager.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class VoyagerExperimentationUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<VoyagerExperimentationUseCaseImpl> {

  /**
   * A fresh use case is built on every call.
   */
  override fun get(): VoyagerExperimentationUseCaseImpl {
    return newInstance(featureFlagManager.get())
  }

  companion object {
    @JvmStatic
    fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
    ): VoyagerExperimentationUseCaseImpl_Factory {
      return VoyagerExperimentationUseCaseImpl_Factory(featureFlagManager)
    }

    @JvmStatic
    fun newInstance(
      featureFlagManager: FeatureFlagManager,
    ): VoyagerExperimentationUseCaseImpl {
      return VoyagerExperimentationUseCaseImpl(featureFlagManager)
    }
  }
}
