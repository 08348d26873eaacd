/*
 * Provides OffMarketHdpLayoutStateBuilder objects assembled from four state builders, for the
 * toolbar, web view, ordered hub list and CTA button bar, plus a Telemetry instance. create()
 * stores five providers, get() resolves them in that order, and newInstance passes the results to
 * the constructor. The result is a new layout builder on each call.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.off.market.hdp.view.impl.hubandspoke.OffMarketOrderedHubListStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketHdpLayoutStateBuilder_Factory implements Factory<OffMarketHdpLayoutStateBuilder> {
  /**
   * The first four fields hold providers of other state builders rather than the builders
   * themselves. Each get() therefore obtains them from their providers again instead of reusing
   * earlier ones.
   */
  private final Provider<OffMarketToolbarStateBuilder> toolbarStateBuilderProvider;

  private final Provider<OffMarketHdpWebViewStateBuilder> webViewStateBuilderProvider;

  private final Provider<OffMarketOrderedHubListStateBuilder> offMarketOrderedHubListStateBuilderProvider;

  private final Provider<OffMarketCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider;

  /**
   * Resolved last in get(), after all four state builder providers have returned.
   */
  private final Provider<Telemetry> telemetryProvider;

  private OffMarketHdpLayoutStateBuilder_Factory(
      Provider<OffMarketToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<OffMarketHdpWebViewStateBuilder> webViewStateBuilderProvider,
      Provider<OffMarketOrderedHubListStateBuilder> offMarketOrderedHubListStateBuilderProvider,
      Provider<OffMarketCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider,
      Provider<Telemetry> telemetryProvider) {
    // Runs before the five fields are assigned.
    ReaperInternal.logMethodEntry(-6425777298001942140L);
    this.toolbarStateBuilderProvider = toolbarStateBuilderProvider;
    this.webViewStateBuilderProvider = webViewStateBuilderProvider;
    this.offMarketOrderedHubListStateBuilderProvider = offMarketOrderedHubListStateBuilderProvider;
    this.ctaButtonBarStateBuilderProvider = ctaButtonBarStateBuilderProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public OffMarketHdpLayoutStateBuilder get() {
    // Left-to-right evaluation means the toolbar builder is requested first and telemetry last.
    // If, say, the web view provider throws, the hub list, CTA and telemetry providers are never
    // asked.
    return newInstance(toolbarStateBuilderProvider.get(), webViewStateBuilderProvider.get(), offMarketOrderedHubListStateBuilderProvider.get(), ctaButtonBarStateBuilderProvider.get(), telemetryProvider.get());
  }

  public static OffMarketHdpLayoutStateBuilder_Factory create(
      Provider<OffMarketToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<OffMarketHdpWebViewStateBuilder> webViewStateBuilderProvider,
      Provider<OffMarketOrderedHubListStateBuilder> offMarketOrderedHubListStateBuilderProvider,
      Provider<OffMarketCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider,
      Provider<Telemetry> telemetryProvider) {
    return new OffMarketHdpLayoutStateBuilder_Factory(toolbarStateBuilderProvider, webViewStateBuilderProvider, offMarketOrderedHubListStateBuilderProvider, ctaButtonBarStateBuilderProvider, telemetryProvider);
  }

  /**
   * Takes already-built dependencies directly and constructs the layout builder without touching
   * any provider.
   */
  public static OffMarketHdpLayoutStateBuilder newInstance(
      OffMarketToolbarStateBuilder toolbarStateBuilder,
      OffMarketHdpWebViewStateBuilder webViewStateBuilder,
      OffMarketOrderedHubListStateBuilder offMarketOrderedHubListStateBuilder,
      OffMarketCtaButtonBarStateBuilder ctaButtonBarStateBuilder, Telemetry telemetry) {
    return new OffMarketHdpLayoutStateBuilder(toolbarStateBuilder, webViewStateBuilder, offMarketOrderedHubListStateBuilder, ctaButtonBarStateBuilder, telemetry);
  }
}
