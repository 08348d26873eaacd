/*
 * Implements Dagger's Factory for ContactFormEligibilityUseCaseImpl. It holds Providers for the
 * feature flag manager and the tour feature flags, and get() resolves both and passes them to the
 * constructor through newInstance.
 */
package com.galvedex.android.hdp.touring.contactform.impl.usecase

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Receives both dependencies as Providers, so neither is resolved until get() runs.
 */
public class ContactFormEligibilityUseCaseImpl_Factory(
    featureFlagManager: Provider<FeatureFlagManager>,
    tourFeatureFlags: Provider<TourFeatureFlags>,
) : Factory<ContactFormEligibilityUseCaseImpl> {
  private val featureFlagManager: Provider<FeatureFlagManager> = featureFlagManager
  private val tourFeatureFlags: Provider<TourFeatureFlags> = tourFeatureFlags

  /**
   * Each call builds a new instance, and the feature flag manager is resolved before the tour
   * flags. Whether repeated calls share the same dependencies depends on what the Providers
   * return.
   */
  public override fun `get`(): ContactFormEligibilityUseCaseImpl =
      newInstance(featureFlagManager.get(), tourFeatureFlags.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>, tourFeatureFlags: Provider<TourFeatureFlags>):
        ContactFormEligibilityUseCaseImpl_Factory =
        ContactFormEligibilityUseCaseImpl_Factory(featureFlagManager, tourFeatureFlags)

    // Builds from already resolved dependencies, without going through the Providers.
    @JvmStatic
    public fun newInstance(featureFlagManager: FeatureFlagManager, tourFeatureFlags: TourFeatureFlags):
        ContactFormEligibilityUseCaseImpl = ContactFormEligibilityUseCaseImpl(featureFlagManager, tourFeatureFlags)
  }
}
