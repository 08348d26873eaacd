/*
 * Dagger factory for PanoramaFlingTrackerFeatureFlag, whose only dependency is a
 * FeatureFlagManager. The provider is kept as given and not read until get(), which fetches the
 * manager and passes it to newInstance, so every call yields a separate flag object.
 */
package com.galvedex.android.imx.panorama.viewer.experimentation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PanoramaFlingTrackerFeatureFlag_Factory implements Factory<PanoramaFlingTrackerFeatureFlag> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PanoramaFlingTrackerFeatureFlag_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    ReaperInternal.logMethodEntry(-7596000385504079081L);
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PanoramaFlingTrackerFeatureFlag get() {
    return newInstance(featureFlagManagerProvider.get());
  }

  public static PanoramaFlingTrackerFeatureFlag_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PanoramaFlingTrackerFeatureFlag_Factory(featureFlagManagerProvider);
  }

  /**
   * Builds the flag without any provider when a FeatureFlagManager is already available; get()
   * also goes through here.
   */
  public static PanoramaFlingTrackerFeatureFlag newInstance(FeatureFlagManager featureFlagManager) {
    return new PanoramaFlingTrackerFeatureFlag(featureFlagManager);
  }
}
