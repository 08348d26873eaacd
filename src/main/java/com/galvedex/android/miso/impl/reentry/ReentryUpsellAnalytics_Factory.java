/*
 * Builds ReentryUpsellAnalytics from three injected dependencies: analytics interface, telemetry
 * and PropertyInfoHelper. create wraps the providers in a new factory each time it is called. get
 * then resolves all three providers on every call and passes the results to newInstance.
 */
package com.galvedex.android.miso.impl.reentry;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.miso.impl.helpers.PropertyInfoHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReentryUpsellAnalytics_Factory implements Factory<ReentryUpsellAnalytics> {
  private final Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<PropertyInfoHelper> propertyInfoHelperProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private ReentryUpsellAnalytics_Factory(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<PropertyInfoHelper> propertyInfoHelperProvider) {
    ReaperInternal.logMethodEntry(-3488431264121095782L);
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.telemetryProvider = telemetryProvider;
    this.propertyInfoHelperProvider = propertyInfoHelperProvider;
  }

  @Override
  public ReentryUpsellAnalytics get() {
    // Each call asks every provider again, so whether the dependencies are shared depends on the
    // providers passed to create.
    return newInstance(analyticsInterfaceProvider.get(), telemetryProvider.get(), propertyInfoHelperProvider.get());
  }

  public static ReentryUpsellAnalytics_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<PropertyInfoHelper> propertyInfoHelperProvider) {
    return new ReentryUpsellAnalytics_Factory(analyticsInterfaceProvider, telemetryProvider, propertyInfoHelperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the object without providers.
   */
  public static ReentryUpsellAnalytics newInstance(ZillowAnalyticsInterface analyticsInterface,
      Telemetry telemetry, PropertyInfoHelper propertyInfoHelper) {
    return new ReentryUpsellAnalytics(analyticsInterface, telemetry, propertyInfoHelper);
  }
}
