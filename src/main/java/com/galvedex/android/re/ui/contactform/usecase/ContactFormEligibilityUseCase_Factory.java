/*
 * Creates ContactFormEligibilityUseCase objects for dependency injection from a single
 * FeatureFlagManager provider. The get method resolves that provider on each call, and newInstance
 * passes the result to the use case constructor.
 */
package com.galvedex.android.re.ui.contactform.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactFormEligibilityUseCase_Factory implements Factory<ContactFormEligibilityUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ContactFormEligibilityUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    // Logs constructor entry through ReaperInternal with a fixed identifier, then keeps the
    // provider for later get calls.
    ReaperInternal.logMethodEntry(8168626671414005491L);
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ContactFormEligibilityUseCase get() {
    // Each call returns a new use case, never a cached one.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static ContactFormEligibilityUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ContactFormEligibilityUseCase_Factory(featureFlagManagerProvider);
  }

  public static ContactFormEligibilityUseCase newInstance(
      FeatureFlagManager featureFlagManager) {
    return new ContactFormEligibilityUseCase(featureFlagManager);
  }
}
