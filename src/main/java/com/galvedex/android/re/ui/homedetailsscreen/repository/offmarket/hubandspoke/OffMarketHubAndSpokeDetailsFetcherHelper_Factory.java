/*
 * Supplies OffMarketHubAndSpokeDetailsFetcherHelper instances for Dagger from three stored
 * Providers: a telemetry use case, an analytics use case and a property tags use case. create and
 * the constructor only keep the Providers. get resolves all three at call time and passes them to
 * newInstance, which calls the helper's constructor directly.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketHubAndSpokeDetailsFetcherHelper_Factory implements Factory<OffMarketHubAndSpokeDetailsFetcherHelper> {
  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  public OffMarketHubAndSpokeDetailsFetcherHelper_Factory(
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider) {
    // Logs entry with a fixed identifier before the Providers are stored; this is the only side
    // effect of construction.
    ReaperInternal.logMethodEntry(3104776944119469739L);
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
  }

  @Override
  public OffMarketHubAndSpokeDetailsFetcherHelper get() {
    // Resolves the three Providers in argument order on every call, so each call builds a new
    // helper object from whatever values the Providers return at that moment.
    return newInstance(hdpTelemetryUseCaseProvider.get(), hdpAnalyticsUseCaseProvider.get(), propertyTagsUseCaseProvider.get());
  }

  public static OffMarketHubAndSpokeDetailsFetcherHelper_Factory create(
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider) {
    return new OffMarketHubAndSpokeDetailsFetcherHelper_Factory(hdpTelemetryUseCaseProvider, hdpAnalyticsUseCaseProvider, propertyTagsUseCaseProvider);
  }

  public static OffMarketHubAndSpokeDetailsFetcherHelper newInstance(
      HdpTelemetryUseCase hdpTelemetryUseCase, HdpAnalyticsUseCase hdpAnalyticsUseCase,
      PropertyTagsUseCase propertyTagsUseCase) {
    return new OffMarketHubAndSpokeDetailsFetcherHelper(hdpTelemetryUseCase, hdpAnalyticsUseCase, propertyTagsUseCase);
  }
}
