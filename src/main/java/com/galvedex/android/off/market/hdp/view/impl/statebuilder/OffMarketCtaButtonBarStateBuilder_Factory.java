/*
 * Supplies OffMarketCtaButtonBarStateBuilder objects wired with nine dependencies: a button bar
 * provider factory, strings, the claimed homes service, the login manager, claim home analytics, a
 * coroutine scope, a dispatcher provider, a logger and the off-market feature manager. create()
 * captures nine providers, get() resolves them in declared order, and newInstance passes the
 * values to the constructor in that same order. Every dependency is passed by position, so the
 * argument order must stay aligned across create(), the constructor, get() and newInstance when
 * one is added or moved.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.pub.service.ClaimedHomesService;
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory;
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager;
import com.galvedex.android.resource.provider.StringProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OffMarketCtaButtonBarStateBuilder_Factory implements Factory<OffMarketCtaButtonBarStateBuilder> {
  private final Provider<CtaButtonBarProviderFactory> ctaButtonBarProviderFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ClaimedHomesService> claimedHomesServiceProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider;

  /**
   * Holds a Provider of a kotlinx CoroutineScope. get() asks it for a scope on every call, so each
   * builder gets whatever scope the provider returns at that moment.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Despite its name, this field is a Provider wrapping a CoroutineDispatcherProvider. newInstance
   * receives the unwrapped dispatcher provider.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Named for a feature flag manager but typed as OffMarketHdpFeatureManager. It is the ninth and
   * last argument everywhere.
   */
  private final Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider;

  private OffMarketCtaButtonBarStateBuilder_Factory(
      Provider<CtaButtonBarProviderFactory> ctaButtonBarProviderFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ClaimedHomesService> claimedHomesServiceProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider) {
    // Runs before the nine assignments, once per factory construction.
    ReaperInternal.logMethodEntry(5272211388206824663L);
    this.ctaButtonBarProviderFactoryProvider = ctaButtonBarProviderFactoryProvider;
    this.stringProvider = stringProvider;
    this.claimedHomesServiceProvider = claimedHomesServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.claimHomeAnalyticsProvider = claimHomeAnalyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OffMarketCtaButtonBarStateBuilder get() {
    // Resolves the nine providers left to right and builds a new object. An exception from any
    // provider, for example while obtaining the login manager, leaves the later providers unasked
    // and constructs nothing.
    return newInstance(ctaButtonBarProviderFactoryProvider.get(), stringProvider.get(), claimedHomesServiceProvider.get(), loginManagerProvider.get(), claimHomeAnalyticsProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get(), loggerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OffMarketCtaButtonBarStateBuilder_Factory create(
      Provider<CtaButtonBarProviderFactory> ctaButtonBarProviderFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ClaimedHomesService> claimedHomesServiceProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimHomeAnalytics> claimHomeAnalyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<OffMarketHdpFeatureManager> featureFlagManagerProvider) {
    return new OffMarketCtaButtonBarStateBuilder_Factory(ctaButtonBarProviderFactoryProvider, stringProvider, claimedHomesServiceProvider, loginManagerProvider, claimHomeAnalyticsProvider, coroutineScopeProvider, coroutineDispatcherProvider, loggerProvider, featureFlagManagerProvider);
  }

  /**
   * Builds directly from ready instances with no provider lookups, forwarding all nine arguments
   * unchanged.
   */
  public static OffMarketCtaButtonBarStateBuilder newInstance(
      CtaButtonBarProviderFactory ctaButtonBarProviderFactory, StringProvider stringProvider,
      ClaimedHomesService claimedHomesService, LoginManagerInterface loginManager,
      ClaimHomeAnalytics claimHomeAnalytics, CoroutineScope coroutineScope,
      CoroutineDispatcherProvider coroutineDispatcherProvider, Logger logger,
      OffMarketHdpFeatureManager featureFlagManager) {
    return new OffMarketCtaButtonBarStateBuilder(ctaButtonBarProviderFactory, stringProvider, claimedHomesService, loginManager, claimHomeAnalytics, coroutineScope, coroutineDispatcherProvider, logger, featureFlagManager);
  }
}
