/*
 * Produces OmhdpMarketValueModuleFactoryImpl objects for dependency injection. It holds six
 * providers: four module factories for the market value hub, the spoke module, nearby properties
 * and estimated net proceeds, plus an estimated net proceeds feature flag and a TimeProvider.
 * create() captures them, and get() resolves all six on each call and forwards them to
 * newInstance, which invokes the constructor. The argument order is identical in the constructor,
 * create(), get() and newInstance, so adding or reordering a dependency means changing all four
 * together.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.marketvalue;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.est.net.proc.feature.EstimatedNetProceedsFeatureFlag;
import com.galvedex.android.hdp.est.net.proc.hdp.EstimatedNetProceedsHdpModuleFactory;
import com.galvedex.android.hdp.marketvalue.ui.MarketValueHubModuleFactory;
import com.galvedex.android.hdp.marketvalue.ui.ZestimateSpokeModuleFactory;
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory;
import com.galvedex.android.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OmhdpMarketValueModuleFactoryImpl_Factory implements Factory<OmhdpMarketValueModuleFactoryImpl> {
  private final Provider<MarketValueHubModuleFactory> marketValueHubModuleFactoryProvider;

  private final Provider<ZestimateSpokeModuleFactory> zestimateSpokeModuleFactoryProvider;

  private final Provider<NearbyPropertiesHdpModuleFactory> nearbyPropertiesHdpModuleFactoryProvider;

  private final Provider<EstimatedNetProceedsHdpModuleFactory> estimatedNetProceedsHdpModuleFactoryProvider;

  /**
   * Resolved like the other providers, so the built object receives whatever flag object this
   * provider returns at get() time, not at create() time.
   */
  private final Provider<EstimatedNetProceedsFeatureFlag> estimatedNetProceedsFeatureFlagProvider;

  /**
   * Despite the short name, this holds a Provider of TimeProvider. It is resolved last in get().
   */
  private final Provider<TimeProvider> timeProvider;

  private OmhdpMarketValueModuleFactoryImpl_Factory(
      Provider<MarketValueHubModuleFactory> marketValueHubModuleFactoryProvider,
      Provider<ZestimateSpokeModuleFactory> zestimateSpokeModuleFactoryProvider,
      Provider<NearbyPropertiesHdpModuleFactory> nearbyPropertiesHdpModuleFactoryProvider,
      Provider<EstimatedNetProceedsHdpModuleFactory> estimatedNetProceedsHdpModuleFactoryProvider,
      Provider<EstimatedNetProceedsFeatureFlag> estimatedNetProceedsFeatureFlagProvider,
      Provider<TimeProvider> timeProvider) {
    // Executes before any field is set, on each construction through create().
    ReaperInternal.logMethodEntry(8165171276259531172L);
    this.marketValueHubModuleFactoryProvider = marketValueHubModuleFactoryProvider;
    this.zestimateSpokeModuleFactoryProvider = zestimateSpokeModuleFactoryProvider;
    this.nearbyPropertiesHdpModuleFactoryProvider = nearbyPropertiesHdpModuleFactoryProvider;
    this.estimatedNetProceedsHdpModuleFactoryProvider = estimatedNetProceedsHdpModuleFactoryProvider;
    this.estimatedNetProceedsFeatureFlagProvider = estimatedNetProceedsFeatureFlagProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public OmhdpMarketValueModuleFactoryImpl get() {
    // Each call resolves all six providers in declaration order and returns a new object. If one
    // provider throws, the later ones are skipped and nothing is constructed.
    return newInstance(marketValueHubModuleFactoryProvider.get(), zestimateSpokeModuleFactoryProvider.get(), nearbyPropertiesHdpModuleFactoryProvider.get(), estimatedNetProceedsHdpModuleFactoryProvider.get(), estimatedNetProceedsFeatureFlagProvider.get(), timeProvider.get());
  }

  /**
   * This is the only entry point to the factory, since the constructor is private. Providers are
   * stored as given with no null check, so a null one surfaces as a NullPointerException only when
   * get() is called.
   */
  public static OmhdpMarketValueModuleFactoryImpl_Factory create(
      Provider<MarketValueHubModuleFactory> marketValueHubModuleFactoryProvider,
      Provider<ZestimateSpokeModuleFactory> zestimateSpokeModuleFactoryProvider,
      Provider<NearbyPropertiesHdpModuleFactory> nearbyPropertiesHdpModuleFactoryProvider,
      Provider<EstimatedNetProceedsHdpModuleFactory> estimatedNetProceedsHdpModuleFactoryProvider,
      Provider<EstimatedNetProceedsFeatureFlag> estimatedNetProceedsFeatureFlagProvider,
      Provider<TimeProvider> timeProvider) {
    return new OmhdpMarketValueModuleFactoryImpl_Factory(marketValueHubModuleFactoryProvider, zestimateSpokeModuleFactoryProvider, nearbyPropertiesHdpModuleFactoryProvider, estimatedNetProceedsHdpModuleFactoryProvider, estimatedNetProceedsFeatureFlagProvider, timeProvider);
  }

  /**
   * Direct construction path for callers that already hold the six dependencies, with no provider
   * lookups. It passes them through unchanged.
   */
  public static OmhdpMarketValueModuleFactoryImpl newInstance(
      MarketValueHubModuleFactory marketValueHubModuleFactory,
      ZestimateSpokeModuleFactory zestimateSpokeModuleFactory,
      NearbyPropertiesHdpModuleFactory nearbyPropertiesHdpModuleFactory,
      EstimatedNetProceedsHdpModuleFactory estimatedNetProceedsHdpModuleFactory,
      EstimatedNetProceedsFeatureFlag estimatedNetProceedsFeatureFlag, TimeProvider timeProvider) {
    return new OmhdpMarketValueModuleFactoryImpl(marketValueHubModuleFactory, zestimateSpokeModuleFactory, nearbyPropertiesHdpModuleFactory, estimatedNetProceedsHdpModuleFactory, estimatedNetProceedsFeatureFlag, timeProvider);
  }
}
