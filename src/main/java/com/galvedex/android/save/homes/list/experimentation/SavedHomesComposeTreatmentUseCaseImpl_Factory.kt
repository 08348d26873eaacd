/*
 * Builds SavedHomesComposeTreatmentUseCaseImpl for Dagger. It holds a Provider for the flag
 * manager and resolves it only when an instance is requested.
 */
package com.galvedex.android.save.homes.list.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class SavedHomesComposeTreatmentUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<SavedHomesComposeTreatmentUseCaseImpl> {
  /**
   * Each call asks the provider again and constructs a new use case, so nothing is cached here.
   */
  public override fun `get`(): SavedHomesComposeTreatmentUseCaseImpl =
      newInstance(featureFlagManager.get())

  public companion object {
    // Wraps the provider without resolving it, which defers the manager lookup until get.
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>): SavedHomesComposeTreatmentUseCaseImpl_Factory =
        SavedHomesComposeTreatmentUseCaseImpl_Factory(featureFlagManager)

    // Lets callers that already hold a manager build the use case directly, bypassing the
    // provider.
    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager): SavedHomesComposeTreatmentUseCaseImpl =
        SavedHomesComposeTreatmentUseCaseImpl(featureFlagManager)
  }
}
