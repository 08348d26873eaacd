/*
 * Dagger factory that builds DeepLinkProviderImpl from five providers: analytics, build info, the
 * Adjust interface, telemetry and the links registry. The providers are stored unresolved and are
 * resolved only when get() is called. create() wraps existing providers without resolving them,
 * and newInstance() builds an instance directly from ready values. The order of arguments in
 * newInstance must match the DeepLinkProviderImpl constructor, because get() passes them through
 * in that order.
 */
package com.galvedex.android.re.ui.externallinkparam;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.zglinks.registry.ZGLinksRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkProviderImpl_Factory implements Factory<DeepLinkProviderImpl> {
  /**
   * None of these providers is called while the factory is being constructed. Each one is resolved
   * only when get() runs.
   */
  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<ZGLinksRegistry> zgLinksRegistryProvider;

  public DeepLinkProviderImpl_Factory(Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider,
      Provider<Telemetry> telemetryProvider, Provider<ZGLinksRegistry> zgLinksRegistryProvider) {
    ReaperInternal.logMethodEntry(-7094485814488898804L);
    this.analyticsProvider = analyticsProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.adjustInterfaceProvider = adjustInterfaceProvider;
    this.telemetryProvider = telemetryProvider;
    this.zgLinksRegistryProvider = zgLinksRegistryProvider;
  }

  @Override
  public DeepLinkProviderImpl get() {
    // Every call resolves all five providers again and constructs a new instance. Nothing is
    // cached here, so any scoping depends on the providers themselves.
    return newInstance(analyticsProvider.get(), buildInfoProvider.get(), adjustInterfaceProvider.get(), telemetryProvider.get(), zgLinksRegistryProvider.get());
  }

  public static DeepLinkProviderImpl_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider,
      Provider<Telemetry> telemetryProvider, Provider<ZGLinksRegistry> zgLinksRegistryProvider) {
    // Only wraps the providers. No dependency is resolved until get() is called on the returned
    // factory.
    return new DeepLinkProviderImpl_Factory(analyticsProvider, buildInfoProvider, adjustInterfaceProvider, telemetryProvider, zgLinksRegistryProvider);
  }

  public static DeepLinkProviderImpl newInstance(ZillowAnalyticsInterface analytics,
      BuildInfo buildInfo, ZillowAnalyticsInterface.AdjustInterface adjustInterface, Telemetry telemetry,
      ZGLinksRegistry zgLinksRegistry) {
    // Skips the providers entirely, which is useful when the caller already holds the resolved
    // dependencies.
    return new DeepLinkProviderImpl(analytics, buildInfo, adjustInterface, telemetry, zgLinksRegistry);
  }
}
