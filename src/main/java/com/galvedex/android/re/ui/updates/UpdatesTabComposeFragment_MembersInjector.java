/*
 * Fills four fields of an UpdatesTabComposeFragment: its UpdatesTabScreenComposable, BuildInfo,
 * REUIAnalyticsInterface and Telemetry. The injector keeps one Provider per dependency.
 * injectMembers pulls a value from each provider and passes it to a matching static inject method,
 * which writes the fragment field directly. The fragment must already exist, since nothing here
 * constructs it. The static methods can also be called alone to set a single field.
 */
package com.galvedex.android.re.ui.updates;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.re.ui.compose.updates.screen.UpdatesTabScreenComposable;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdatesTabComposeFragment_MembersInjector implements MembersInjector<UpdatesTabComposeFragment> {
  private final Provider<UpdatesTabScreenComposable> updatesTabScreenComposableProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<Telemetry> telemetryProvider;

  public UpdatesTabComposeFragment_MembersInjector(
      Provider<UpdatesTabScreenComposable> updatesTabScreenComposableProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    // Records entry through ReaperInternal with a fixed identifier before any provider is stored.
    ReaperInternal.logMethodEntry(-6325619531196655587L);
    this.updatesTabScreenComposableProvider = updatesTabScreenComposableProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.telemetryProvider = telemetryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<UpdatesTabComposeFragment> create(
      Provider<UpdatesTabScreenComposable> updatesTabScreenComposableProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider) {
    return new UpdatesTabComposeFragment_MembersInjector(updatesTabScreenComposableProvider, buildInfoProvider, reuiAnalyticsInterfaceProvider, telemetryProvider);
  }

  @Override
  public void injectMembers(UpdatesTabComposeFragment instance) {
    // Providers are resolved in field order, one get per field; if a provider throws, the fields
    // after it stay unset while the earlier ones keep their new values.
    injectUpdatesTabScreenComposable(instance, updatesTabScreenComposableProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
  }

  public static void injectUpdatesTabScreenComposable(UpdatesTabComposeFragment instance,
      UpdatesTabScreenComposable updatesTabScreenComposable) {
    // Assigns without a null check, so a null from the provider is stored as is.
    instance.updatesTabScreenComposable = updatesTabScreenComposable;
  }

  public static void injectBuildInfo(UpdatesTabComposeFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectReuiAnalyticsInterface(UpdatesTabComposeFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectTelemetry(UpdatesTabComposeFragment instance, Telemetry telemetry) {
    instance.telemetry = telemetry;
  }
}
