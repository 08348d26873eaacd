/*
 * Builds OffMarketPhotoGalleryStateBuilder objects for Dagger: create() wraps a provider of
 * OffMarketHdpFeatureManager in a factory, each get() takes a manager from that provider, and
 * newInstance() passes it to the constructor.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketPhotoGalleryStateBuilder_Factory implements Factory<OffMarketPhotoGalleryStateBuilder> {
  private final Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider;

  /**
   * Private, so create() is the only way to get a factory. A null provider is stored as is and
   * only fails with a NullPointerException once get() dereferences it.
   */
  private OffMarketPhotoGalleryStateBuilder_Factory(
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider) {
    ReaperInternal.logMethodEntry(-635972582374588839L);
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OffMarketPhotoGalleryStateBuilder get() {
    return newInstance(featureFlagManagerProvider.get());
  }

  public static OffMarketPhotoGalleryStateBuilder_Factory create(
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider) {
    return new OffMarketPhotoGalleryStateBuilder_Factory(featureFlagManagerProvider);
  }

  public static OffMarketPhotoGalleryStateBuilder newInstance(
      OffMarketHdpFeatureManager featureFlagManager) {
    return new OffMarketPhotoGalleryStateBuilder(featureFlagManager);
  }
}
