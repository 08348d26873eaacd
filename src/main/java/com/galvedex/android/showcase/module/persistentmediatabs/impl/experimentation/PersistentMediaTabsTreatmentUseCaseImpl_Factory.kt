/*
 * Builds PersistentMediaTabsTreatmentUseCaseImpl instances for Dagger through a Factory that holds
 * a Provider of FeatureFlagManager. Each get call fetches a manager from the provider at that
 * moment and passes it to newInstance. create only wraps the provider and constructs nothing.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class PersistentMediaTabsTreatmentUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<PersistentMediaTabsTreatmentUseCaseImpl> {
  override fun `get`(): PersistentMediaTabsTreatmentUseCaseImpl =
      newInstance(featureFlagManager.get())

  public companion object {
    // JvmStatic lets Java code call these on the class itself without naming Companion.
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        PersistentMediaTabsTreatmentUseCaseImpl_Factory =
        PersistentMediaTabsTreatmentUseCaseImpl_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager):
        PersistentMediaTabsTreatmentUseCaseImpl = PersistentMediaTabsTreatmentUseCaseImpl(featureFlagManager)
  }
}
