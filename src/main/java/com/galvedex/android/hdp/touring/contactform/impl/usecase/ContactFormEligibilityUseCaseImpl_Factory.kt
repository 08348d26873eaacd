package com.galvedex.android.hdp.touring.contactform.impl.usecase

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
/**
 * Stores the Provider itself rather than its value, so each get() asks it again and builds a new
 * ContactFormEligibilityUseCaseImpl.
 */
public class ContactFormEligibilityUseCaseImpl_Factory(
    featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ContactFormEligibilityUseCaseImpl> {
  private val featureFlagManager: Provider<FeatureFlagManager> = featureFlagManager

  public override fun `get`(): ContactFormEligibilityUseCaseImpl =
      newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        ContactFormEligibilityUseCaseImpl_Factory =
        ContactFormEligibilityUseCaseImpl_Factory(featureFlagManager)

    // Builds from an already resolved FeatureFlagManager, without going through the Provider.
    public fun newInstance(featureFlagManager: FeatureFlagManager):
        ContactFormEligibilityUseCaseImpl = ContactFormEligibilityUseCaseImpl(featureFlagManager)
  }
}
