/*
 * Builds ProfessionalProfileExperimentationImpl instances for Dagger from a Provider of
 * FeatureFlagManager. create wraps the provider, and each get call pulls a manager from it and
 * passes that manager to newInstance.
 */
package com.galvedex.android.professionalprofile.experimentation.impl

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class ProfessionalProfileExperimentationImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<ProfessionalProfileExperimentationImpl> {
  /**
   * Builds a new instance on every call; whether the manager is shared depends on how the provider
   * is scoped.
   */
  override fun get(): ProfessionalProfileExperimentationImpl = newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        ProfessionalProfileExperimentationImpl_Factory =
        ProfessionalProfileExperimentationImpl_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager):
        ProfessionalProfileExperimentationImpl = ProfessionalProfileExperimentationImpl(featureFlagManager)
  }
}
