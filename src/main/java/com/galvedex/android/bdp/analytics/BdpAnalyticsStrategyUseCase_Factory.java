/*
 * Builds BdpAnalyticsStrategyUseCase instances for dependency injection. The factory holds a
 * provider of the string-keyed strategy map. Each get() call asks that provider for the map and
 * passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.bdp.analytics;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BdpAnalyticsStrategyUseCase_Factory implements Factory<BdpAnalyticsStrategyUseCase> {
  private final Provider<Map<String, BdpAnalyticsStrategy>> analyticsStrategiesProvider;

  public BdpAnalyticsStrategyUseCase_Factory(
      Provider<Map<String, BdpAnalyticsStrategy>> analyticsStrategiesProvider) {
    ReaperInternal.logMethodEntry(4012978317352266864L);
    this.analyticsStrategiesProvider = analyticsStrategiesProvider;
  }

  @Override
  public BdpAnalyticsStrategyUseCase get() {
    // Nothing is cached here, so every call reads the provider again and returns a new use case.
    return newInstance(analyticsStrategiesProvider.get());
  }

  public static BdpAnalyticsStrategyUseCase_Factory create(
      Provider<Map<String, BdpAnalyticsStrategy>> analyticsStrategiesProvider) {
    return new BdpAnalyticsStrategyUseCase_Factory(analyticsStrategiesProvider);
  }

  public static BdpAnalyticsStrategyUseCase newInstance(
      Map<String, BdpAnalyticsStrategy> analyticsStrategies) {
    return new BdpAnalyticsStrategyUseCase(analyticsStrategies);
  }
}
