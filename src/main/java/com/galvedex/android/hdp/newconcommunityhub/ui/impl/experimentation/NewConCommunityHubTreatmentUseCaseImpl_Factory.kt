/*
 * Builds NewConCommunityHubTreatmentUseCaseImpl for Dagger. The factory keeps a Provider for the
 * flag manager and resolves it only when get runs, then hands the manager to newInstance.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class NewConCommunityHubTreatmentUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<NewConCommunityHubTreatmentUseCaseImpl> {
  /**
   * Each call resolves the provider again and constructs a fresh use case with whatever manager
   * the provider returns at that moment.
   */
  override fun `get`(): NewConCommunityHubTreatmentUseCaseImpl =
      newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        NewConCommunityHubTreatmentUseCaseImpl_Factory =
        NewConCommunityHubTreatmentUseCaseImpl_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager):
        NewConCommunityHubTreatmentUseCaseImpl = NewConCommunityHubTreatmentUseCaseImpl(featureFlagManager)
  }
}
