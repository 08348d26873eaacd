/*
 * Supplies OffMarketDescriptionHubModuleFactoryImpl objects to Dagger. get() asks the single
 * stored provider for an OffMarketHdpFeatureManager and hands it to newInstance, which constructs
 * a new object on each call.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketDescriptionHubModuleFactoryImpl_Factory implements Factory<OffMarketDescriptionHubModuleFactoryImpl> {
  private final Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider;

  private OffMarketDescriptionHubModuleFactoryImpl_Factory(
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider) {
    // Runs before the field is assigned, once for each factory built by create(). The constructor
    // is private, so create() is the only way in.
    ReaperInternal.logMethodEntry(473559916948908846L);
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OffMarketDescriptionHubModuleFactoryImpl get() {
    // Nothing is cached here: each call asks the provider again and returns a new object.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static OffMarketDescriptionHubModuleFactoryImpl_Factory create(
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider) {
    return new OffMarketDescriptionHubModuleFactoryImpl_Factory(featureFlagManagerProvider);
  }

  public static OffMarketDescriptionHubModuleFactoryImpl newInstance(
      OffMarketHdpFeatureManager featureFlagManager) {
    return new OffMarketDescriptionHubModuleFactoryImpl(featureFlagManager);
  }
}
