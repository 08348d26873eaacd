/*
 * Builds OffMarketHdpWebViewEventHandler objects for the dependency graph from thirteen providers.
 * create wraps the providers in a factory. Each get call pulls one value from every provider, in
 * constructor order, and hands them to newInstance, which calls the handler's constructor. The
 * factory keeps only the providers, so every get asks each provider again and builds a new
 * handler; whether the dependencies are shared depends on how each provider is scoped.
 */
package com.galvedex.android.off.market.hdp.view.impl.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.chrome.tabs.loader.HdpChromeTabsLoader;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.hdp.directions.ui.usecase.DirectionsNavigationUseCase;
import com.galvedex.android.hdp.login.ui.usecase.HdpLoginNavigationUseCase;
import com.galvedex.android.hdp.mapcard.StreetViewNavigationUseCase;
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase;
import com.galvedex.android.hdp.webview.domain.UAWebViewEventTrackerUseCaseFactory;
import com.galvedex.android.hdp.webview.ui.usecase.WebUrlNavigationUseCase;
import com.galvedex.android.off.market.hdp.view.impl.usecase.DisplayNearbyHomeDetailsUseCase;
import com.galvedex.android.ui.base.TimeKeeperProvider;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketHdpWebViewEventHandler_Factory implements Factory<OffMarketHdpWebViewEventHandler> {
  /**
   * Each Provider field is stored unresolved; its value is requested only inside get, once per
   * call, never at construction.
   */
  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  /**
   * Supplies a factory object rather than a tracker, and the handler receives that factory as is.
   */
  private final Provider<UAWebViewEventTrackerUseCaseFactory> uaWebViewEventTrackerUseCaseFactoryProvider;

  /**
   * A Provider whose value is itself a TimeKeeperProvider: get resolves only the outer Provider
   * and passes the TimeKeeperProvider object to the handler.
   */
  private final Provider<TimeKeeperProvider> timeKeeperProvider;

  /**
   * Named after the handler's hdpLoginUseCase parameter, though it yields an
   * HdpLoginNavigationUseCase.
   */
  private final Provider<HdpLoginNavigationUseCase> hdpLoginUseCaseProvider;

  private final Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider;

  private final Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider;

  private final Provider<DirectionsNavigationUseCase> directionsNavigationUseCaseProvider;

  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<WebUrlNavigationUseCase> webUrlNavigationUseCaseProvider;

  private final Provider<DisplayNearbyHomeDetailsUseCase> displayNearbyHomeDetailsUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<HdpChromeTabsLoader> hdpChromeTabsLoaderProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so outside code obtains factories only through create; it stores the providers
   * without calling them, so no dependency is built before the first get.
   */
  private OffMarketHdpWebViewEventHandler_Factory(
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<UAWebViewEventTrackerUseCaseFactory> uaWebViewEventTrackerUseCaseFactoryProvider,
      Provider<TimeKeeperProvider> timeKeeperProvider,
      Provider<HdpLoginNavigationUseCase> hdpLoginUseCaseProvider,
      Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider,
      Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider,
      Provider<DirectionsNavigationUseCase> directionsNavigationUseCaseProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<WebUrlNavigationUseCase> webUrlNavigationUseCaseProvider,
      Provider<DisplayNearbyHomeDetailsUseCase> displayNearbyHomeDetailsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<HdpChromeTabsLoader> hdpChromeTabsLoaderProvider, Provider<Logger> loggerProvider) {
    // Called on every construction, which means once per create call, before any field is
    // assigned.
    ReaperInternal.logMethodEntry(-301395018283818772L);
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.uaWebViewEventTrackerUseCaseFactoryProvider = uaWebViewEventTrackerUseCaseFactoryProvider;
    this.timeKeeperProvider = timeKeeperProvider;
    this.hdpLoginUseCaseProvider = hdpLoginUseCaseProvider;
    this.streetViewNavigationUseCaseProvider = streetViewNavigationUseCaseProvider;
    this.hdpMapNavigationUseCaseProvider = hdpMapNavigationUseCaseProvider;
    this.directionsNavigationUseCaseProvider = directionsNavigationUseCaseProvider;
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.webUrlNavigationUseCaseProvider = webUrlNavigationUseCaseProvider;
    this.displayNearbyHomeDetailsUseCaseProvider = displayNearbyHomeDetailsUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.hdpChromeTabsLoaderProvider = hdpChromeTabsLoaderProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the providers left to right in the handler's constructor parameter order, then
   * delegates to newInstance; if a provider throws, the later providers are not called and no
   * handler is built.
   */
  @Override
  public OffMarketHdpWebViewEventHandler get() {
    return newInstance(hdpAnalyticsUseCaseProvider.get(), uaWebViewEventTrackerUseCaseFactoryProvider.get(), timeKeeperProvider.get(), hdpLoginUseCaseProvider.get(), streetViewNavigationUseCaseProvider.get(), hdpMapNavigationUseCaseProvider.get(), directionsNavigationUseCaseProvider.get(), claimHomeUseCaseProvider.get(), webUrlNavigationUseCaseProvider.get(), displayNearbyHomeDetailsUseCaseProvider.get(), featureFlagManagerProvider.get(), hdpChromeTabsLoaderProvider.get(), loggerProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one, because each factory captures
   * its own set of providers.
   */
  public static OffMarketHdpWebViewEventHandler_Factory create(
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<UAWebViewEventTrackerUseCaseFactory> uaWebViewEventTrackerUseCaseFactoryProvider,
      Provider<TimeKeeperProvider> timeKeeperProvider,
      Provider<HdpLoginNavigationUseCase> hdpLoginUseCaseProvider,
      Provider<StreetViewNavigationUseCase> streetViewNavigationUseCaseProvider,
      Provider<HdpMapNavigationUseCase> hdpMapNavigationUseCaseProvider,
      Provider<DirectionsNavigationUseCase> directionsNavigationUseCaseProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<WebUrlNavigationUseCase> webUrlNavigationUseCaseProvider,
      Provider<DisplayNearbyHomeDetailsUseCase> displayNearbyHomeDetailsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<HdpChromeTabsLoader> hdpChromeTabsLoaderProvider, Provider<Logger> loggerProvider) {
    return new OffMarketHdpWebViewEventHandler_Factory(hdpAnalyticsUseCaseProvider, uaWebViewEventTrackerUseCaseFactoryProvider, timeKeeperProvider, hdpLoginUseCaseProvider, streetViewNavigationUseCaseProvider, hdpMapNavigationUseCaseProvider, directionsNavigationUseCaseProvider, claimHomeUseCaseProvider, webUrlNavigationUseCaseProvider, displayNearbyHomeDetailsUseCaseProvider, featureFlagManagerProvider, hdpChromeTabsLoaderProvider, loggerProvider);
  }

  /**
   * Lets a caller that already holds the thirteen dependencies build a handler without providers;
   * the arguments go to the constructor unchanged and in the same order.
   */
  public static OffMarketHdpWebViewEventHandler newInstance(HdpAnalyticsUseCase hdpAnalyticsUseCase,
      UAWebViewEventTrackerUseCaseFactory uaWebViewEventTrackerUseCaseFactory,
      TimeKeeperProvider timeKeeperProvider, HdpLoginNavigationUseCase hdpLoginUseCase,
      StreetViewNavigationUseCase streetViewNavigationUseCase,
      HdpMapNavigationUseCase hdpMapNavigationUseCase,
      DirectionsNavigationUseCase directionsNavigationUseCase,
      ClaimHomeUseCase claimHomeUseCase, WebUrlNavigationUseCase webUrlNavigationUseCase,
      DisplayNearbyHomeDetailsUseCase displayNearbyHomeDetailsUseCase,
      FeatureFlagManager featureFlagManager, HdpChromeTabsLoader hdpChromeTabsLoader, Logger logger) {
    return new OffMarketHdpWebViewEventHandler(hdpAnalyticsUseCase, uaWebViewEventTrackerUseCaseFactory, timeKeeperProvider, hdpLoginUseCase, streetViewNavigationUseCase, hdpMapNavigationUseCase, directionsNavigationUseCase, claimHomeUseCase, webUrlNavigationUseCase, displayNearbyHomeDetailsUseCase, featureFlagManager, hdpChromeTabsLoader, logger);
  }
}
