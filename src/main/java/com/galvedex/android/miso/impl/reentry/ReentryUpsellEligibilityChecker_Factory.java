/*
 * Builds ReentryUpsellEligibilityChecker from an injected MisoUpsellFeatureManager. create stores
 * the provider in a new factory, and get resolves it on each call and passes it to newInstance.
 */
package com.galvedex.android.miso.impl.reentry;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReentryUpsellEligibilityChecker_Factory implements Factory<ReentryUpsellEligibilityChecker> {
  private final Provider<MisoUpsellFeatureManager> featureManagerProvider;

  private ReentryUpsellEligibilityChecker_Factory(
      Provider<MisoUpsellFeatureManager> featureManagerProvider) {
    ReaperInternal.logMethodEntry(-367336750522110217L);
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public ReentryUpsellEligibilityChecker get() {
    // The feature manager is fetched fresh from the provider for every checker built.
    return newInstance(featureManagerProvider.get());
  }

  public static ReentryUpsellEligibilityChecker_Factory create(
      Provider<MisoUpsellFeatureManager> featureManagerProvider) {
    return new ReentryUpsellEligibilityChecker_Factory(featureManagerProvider);
  }

  /**
   * Builds a checker from a feature manager already in hand, bypassing the provider.
   */
  public static ReentryUpsellEligibilityChecker newInstance(
      MisoUpsellFeatureManager featureManager) {
    return new ReentryUpsellEligibilityChecker(featureManager);
  }
}
