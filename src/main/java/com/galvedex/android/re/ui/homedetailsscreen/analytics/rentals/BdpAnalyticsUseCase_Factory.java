/*
 * Supplies BdpAnalyticsUseCase instances to a Dagger graph. It holds one Provider for each of the
 * use case's five constructor dependencies. create() wraps the providers in a factory. Each get()
 * then pulls one value from every provider in constructor order and passes them to newInstance(),
 * which calls the BdpAnalyticsUseCase constructor directly. Nothing is cached here, so whether
 * callers share a use case is decided by how the graph scopes it.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder;
import com.galvedex.android.event.tracker.OneTimeEventTracker;
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BdpAnalyticsUseCase_Factory implements Factory<BdpAnalyticsUseCase> {
  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider;

  private final Provider<OneTimeEventTracker> oneTimeEventTrackerProvider;

  // The constructor only stores the providers and resolves none of them, so building the factory
  // never constructs any analytics dependency. ReaperInternal.logMethodEntry is called before any
  // field is assigned.
  public BdpAnalyticsUseCase_Factory(Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider,
      Provider<OneTimeEventTracker> oneTimeEventTrackerProvider) {
    ReaperInternal.logMethodEntry(-3286890154867297379L);
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.buildingInfoLiteBuilderProvider = buildingInfoLiteBuilderProvider;
    this.oneTimeEventTrackerProvider = oneTimeEventTrackerProvider;
  }

  @Override
  public BdpAnalyticsUseCase get() {
    // Every provider is queried on each call, left to right. If one throws, the providers after it
    // are never queried and no use case is returned.
    return newInstance(reUiAnalyticsProvider.get(), zillowAnalyticsProvider.get(), analyticsRepositoryProvider.get(), buildingInfoLiteBuilderProvider.get(), oneTimeEventTrackerProvider.get());
  }

  public static BdpAnalyticsUseCase_Factory create(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider,
      Provider<OneTimeEventTracker> oneTimeEventTrackerProvider) {
    return new BdpAnalyticsUseCase_Factory(reUiAnalyticsProvider, zillowAnalyticsProvider, analyticsRepositoryProvider, buildingInfoLiteBuilderProvider, oneTimeEventTrackerProvider);
  }

  // newInstance skips the providers, so code that already holds the five dependencies can build
  // the use case directly. The arguments are passed through unchanged, with no checks here.
  public static BdpAnalyticsUseCase newInstance(REUIAnalyticsInterface reUiAnalytics,
      ZillowAnalyticsInterface zillowAnalytics, AnalyticsRepository analyticsRepository,
      BuildingInfoLiteBuilder buildingInfoLiteBuilder, OneTimeEventTracker oneTimeEventTracker) {
    return new BdpAnalyticsUseCase(reUiAnalytics, zillowAnalytics, analyticsRepository, buildingInfoLiteBuilder, oneTimeEventTracker);
  }
}
