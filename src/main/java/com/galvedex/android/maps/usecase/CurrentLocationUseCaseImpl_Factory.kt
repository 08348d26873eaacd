/*
 * Builds the location use case from a feature flag manager provider, resolving the provider on
 * every get so each call yields a new instance.
 */
package com.galvedex.android.maps.usecase

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

public class CurrentLocationUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<CurrentLocationUseCaseImpl> {

  override fun `get`(): CurrentLocationUseCaseImpl = newInstance(featureFlagManager.get())

  public companion object {
    // Wraps the provider without resolving it, so nothing is constructed until get is called.
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>): CurrentLocationUseCaseImpl_Factory =
      CurrentLocationUseCaseImpl_Factory(featureFlagManager)

    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager): CurrentLocationUseCaseImpl =
      CurrentLocationUseCaseImpl(featureFlagManager)
  }
}
