/*
 * Builds RentalsAnalytics for dependency injection. create() wraps nineteen providers into a
 * factory. Each get() resolves eighteen of those providers to current instances and passes them,
 * together with the still-unresolved save-search provider, to the static
 * providesZillowRentalsAnalytics. That method calls the module companion and rejects a null
 * result. Nothing is cached here, so every get() yields whatever the module method returns for
 * that call.
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.comscore.Comscore;
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.feature.ads.AdManager;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil;
import com.galvedex.android.homerecs.HomeRecommendationsManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.rentals.analytics.RentalsAnalytics;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.ZillowAnalyticsFactory;
import com.galvedex.android.ui.base.analytics.ClickstreamEventSender;
import com.galvedex.android.ui.base.analytics.adjust.AdjustWrapper;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.urbanairship.UrbanAirshipTagManager;
import com.galvedex.android.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.util.PreferenceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RentalsAnalyticsModule_Companion_ProvidesZillowRentalsAnalyticsFactory implements Factory<RentalsAnalytics> {
  /**
   * Each field holds one injected provider, left unresolved, so a dependency is only looked up
   * when get() runs. The fields are final and are set once in the constructor.
   */
  private final Provider<Telemetry> telemetryProvider;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  private final Provider<Comscore> comscoreProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider;

  private final Provider<ClickstreamEventSender> clickstreamEventSenderProvider;

  private final Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerInterfaceProvider;

  private final Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider;

  private final Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<ZillowAnalyticsFactory.Factory> factoryProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * This is the only provider that get() passes on without calling get(), so the save-search
   * manager is looked up later by whoever holds the provider, not at the moment the analytics
   * object is built.
   */
  private final Provider<SaveSearchManagerInterface> savedSearchManagerProvider;

  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  private final Provider<SearchFilterInfoUtil> searchFilterInfoUtilProvider;

  /**
   * The constructor is private, so the only way to build this factory is create(). It records
   * entry with ReaperInternal first and then stores each provider without a null check. A null
   * provider only shows up when get() dereferences it.
   */
  private RentalsAnalyticsModule_Companion_ProvidesZillowRentalsAnalyticsFactory(
      Provider<Telemetry> telemetryProvider,
      Provider<AdjustWrapper> adjustWrapperProvider, Provider<Comscore> comscoreProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider,
      Provider<ClickstreamEventSender> clickstreamEventSenderProvider,
      Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerInterfaceProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider,
      Provider<AdManager> adManagerProvider, Provider<ZillowAnalyticsFactory.Factory> factoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider,
      Provider<SearchFilterInfoUtil> searchFilterInfoUtilProvider) {
    // The entry log runs before any field is assigned. The assignments have no side effects, so
    // their order among themselves does not matter.
    ReaperInternal.logMethodEntry(-4029424159320434617L);
 this.telemetryProvider = telemetryProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
    this.comscoreProvider = comscoreProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.homeRecommendationsManagerProvider = homeRecommendationsManagerProvider;
    this.clickstreamEventSenderProvider = clickstreamEventSenderProvider;
    this.apptentiveEventTrackerInterfaceProvider = apptentiveEventTrackerInterfaceProvider;
    this.urbanAirshipTrackerProvider = urbanAirshipTrackerProvider;
    this.urbanAirshipTagManagerProvider = urbanAirshipTagManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.factoryProvider = factoryProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
    this.searchFilterInfoUtilProvider = searchFilterInfoUtilProvider;
  }

  /**
   * Java evaluates the arguments left to right. If a provider throws, its exception propagates,
   * and the providers after it in the argument list are not touched for that call.
   */
  @Override
  public RentalsAnalytics get() {
    // savedSearchManagerProvider is a dagger.internal.Provider, which is accepted where a
    // javax.inject.Provider is declared. The callee can then defer or repeat lookups of the
    // save-search manager.
    return providesZillowRentalsAnalytics(telemetryProvider.get(), adjustWrapperProvider.get(), comscoreProvider.get(), buildInfoProvider.get(), errorReporterProvider.get(), homeRecommendationsManagerProvider.get(), clickstreamEventSenderProvider.get(), apptentiveEventTrackerInterfaceProvider.get(), urbanAirshipTrackerProvider.get(), urbanAirshipTagManagerProvider.get(), adManagerProvider.get(), factoryProvider.get(), preferenceUtilProvider.get(), sessionManagerProvider.get(), featureFlagManagerProvider.get(), coroutineScopeProvider.get(), savedSearchManagerProvider, searchFilterManagerProvider.get(), searchFilterInfoUtilProvider.get());
  }

  /**
   * This static entry point only forwards the providers into a new factory. Calling it twice
   * yields two independent factories that share the same providers.
   */
  public static RentalsAnalyticsModule_Companion_ProvidesZillowRentalsAnalyticsFactory create(
      Provider<Telemetry> telemetryProvider,
      Provider<AdjustWrapper> adjustWrapperProvider, Provider<Comscore> comscoreProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider,
      Provider<ClickstreamEventSender> clickstreamEventSenderProvider,
      Provider<ApptentiveEventTrackerInterface> apptentiveEventTrackerInterfaceProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider,
      Provider<AdManager> adManagerProvider, Provider<ZillowAnalyticsFactory.Factory> factoryProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider,
      Provider<SearchFilterInfoUtil> searchFilterInfoUtilProvider) {
    return new RentalsAnalyticsModule_Companion_ProvidesZillowRentalsAnalyticsFactory(telemetryProvider, adjustWrapperProvider, comscoreProvider, buildInfoProvider, errorReporterProvider, homeRecommendationsManagerProvider, clickstreamEventSenderProvider, apptentiveEventTrackerInterfaceProvider, urbanAirshipTrackerProvider, urbanAirshipTagManagerProvider, adManagerProvider, factoryProvider, preferenceUtilProvider, sessionManagerProvider, featureFlagManagerProvider, coroutineScopeProvider, savedSearchManagerProvider, searchFilterManagerProvider, searchFilterInfoUtilProvider);
  }

  /**
   * This method takes concrete instances, so callers that already hold them can skip the providers
   * entirely. get() funnels through it, so both paths share the same null check.
   */
  public static RentalsAnalytics providesZillowRentalsAnalytics(Telemetry telemetry,
      AdjustWrapper adjustWrapper, Comscore comscore, BuildInfo buildInfo,
      ErrorReporter errorReporter, HomeRecommendationsManager homeRecommendationsManager,
      ClickstreamEventSender clickstreamEventSender,
      ApptentiveEventTrackerInterface apptentiveEventTracker,
      UrbanAirshipTracker urbanAirshipTracker, UrbanAirshipTagManager urbanAirshipTagManager,
      AdManager adManager, ZillowAnalyticsFactory.Factory factory, PreferenceUtil preferenceUtil,
      SessionManager sessionManager, FeatureFlagManager featureFlagManager,
      CoroutineScope coroutineScope,
      javax.inject.Provider<SaveSearchManagerInterface> saveSearchManagerProvider,
      SearchFilterManagerInterface searchFilterManagerInterface,
      SearchFilterInfoUtil searchFilterInfoUtil) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException otherwise. A null from the module method therefore fails here, at
    // injection time, rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(RentalsAnalyticsModule.Companion.providesZillowRentalsAnalytics(telemetry, adjustWrapper, comscore, buildInfo, errorReporter, homeRecommendationsManager, clickstreamEventSender, apptentiveEventTracker, urbanAirshipTracker, urbanAirshipTagManager, adManager, factory, preferenceUtil, sessionManager, featureFlagManager, coroutineScope, saveSearchManagerProvider, searchFilterManagerInterface, searchFilterInfoUtil));
  }
}
