/*
 * Builds MediaPresenterUtil objects for Dagger. The factory holds a Provider of
 * FeatureFlagManager, and each get() call takes a flag manager from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaPresenterUtil_Factory implements Factory<MediaPresenterUtil> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Private, so instances come only from create. The constructor logs its entry through
   * ReaperInternal before it stores the provider.
   */
  private MediaPresenterUtil_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    ReaperInternal.logMethodEntry(8656205376953914895L);
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MediaPresenterUtil get() {
    // The provider is queried again on every call, so whether calls share one flag manager depends
    // on how that provider was bound.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static MediaPresenterUtil_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MediaPresenterUtil_Factory(featureFlagManagerProvider);
  }

  public static MediaPresenterUtil newInstance(FeatureFlagManager featureFlagManager) {
    return new MediaPresenterUtil(featureFlagManager);
  }
}
