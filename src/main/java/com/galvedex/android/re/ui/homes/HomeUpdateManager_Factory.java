/*
 * Creates HomeUpdateManager objects for Dagger from twenty-one providers. They cover the
 * application, build info, analytics, telemetry, search filters, location, favorites, ads, region
 * persistence, map and search helpers, a coroutine scope, feature flags, and several tag, tracking
 * and API helpers. create() stores the providers in a new factory. get() resolves them and
 * forwards the values to newInstance(), which calls the HomeUpdateManager constructor. The
 * ViewedStateManager provider is the one exception: it is handed over unresolved, leaving it to
 * the manager when to fetch that object.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.data.persistence.RegionPersistenceManager;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.re.ui.util.SatelliteViewFiltersUtil;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.maps.usecase.MoMapDotsUseCase;
import com.galvedex.android.propertysearch.PropertySearchApiController;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.filter.DeeplinkSemanticFiltersUtil;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.urbanairship.UrbanAirshipLocationTagManager;
import com.galvedex.android.urbanairship.UrbanAirshipTagManager;
import com.galvedex.android.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.webservices.property.SchoolDetailsApi;
import com.galvedex.android.zettingz.mainscreen.ZettingzManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeUpdateManager_Factory implements Factory<HomeUpdateManager> {
  /**
   * Every provider field is final and set once in the constructor, so a given factory always
   * resolves from the same bindings.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<REUIAnalyticsInterface> analyticsProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<SearchFilterManager> searchFilterManagerProvider;

  private final Provider<ZillowLocationManager> zillowLocationManagerProvider;

  private final Provider<FavoriteHomeManagerInterface> favoritesManagerProvider;

  private final Provider<AdManagerInterface> adManagerProvider;

  private final Provider<RegionPersistenceManager> regionPersistenceManagerProvider;

  private final Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider;

  /**
   * The scope comes from a provider like every other dependency, so whether managers share one
   * CoroutineScope depends only on how that binding is scoped.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<PropertySearchApiController> propertySearchApiControllerProvider;

  private final Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider;

  private final Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider;

  private final Provider<UrbanAirshipLocationTagManager> urbanAirshipLocationTagManagerProvider;

  /**
   * Unlike every other field, this provider is never called here; get() passes the provider object
   * itself to newInstance().
   */
  private final Provider<ViewedStateManager> viewedStateManagerProvider;

  private final Provider<ZettingzManager> zettingzManagerProvider;

  private final Provider<SchoolDetailsApi> schoolDetailsApiProvider;

  private final Provider<MoMapDotsUseCase> moMapDotsUseCaseProvider;

  private final Provider<DeeplinkSemanticFiltersUtil> deeplinkSemanticFiltersUtilProvider;

  /**
   * The constructor is private, so instances come only from create(). After logging entry through
   * ReaperInternal, it only stores the twenty-one references and performs no lookups, so no
   * dependency is created while this factory is being wired.
   */
  private HomeUpdateManager_Factory(Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<SearchFilterManager> searchFilterManagerProvider,
      Provider<ZillowLocationManager> zillowLocationManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoritesManagerProvider,
      Provider<AdManagerInterface> adManagerProvider,
      Provider<RegionPersistenceManager> regionPersistenceManagerProvider,
      Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<PropertySearchApiController> propertySearchApiControllerProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider,
      Provider<UrbanAirshipLocationTagManager> urbanAirshipLocationTagManagerProvider,
      Provider<ViewedStateManager> viewedStateManagerProvider,
      Provider<ZettingzManager> zettingzManagerProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider,
      Provider<MoMapDotsUseCase> moMapDotsUseCaseProvider,
      Provider<DeeplinkSemanticFiltersUtil> deeplinkSemanticFiltersUtilProvider) {
    ReaperInternal.logMethodEntry(-5914594108796484423L);
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
    this.zillowLocationManagerProvider = zillowLocationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.regionPersistenceManagerProvider = regionPersistenceManagerProvider;
    this.satelliteViewFiltersUtilProvider = satelliteViewFiltersUtilProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.propertySearchApiControllerProvider = propertySearchApiControllerProvider;
    this.urbanAirshipTrackerProvider = urbanAirshipTrackerProvider;
    this.urbanAirshipTagManagerProvider = urbanAirshipTagManagerProvider;
    this.urbanAirshipLocationTagManagerProvider = urbanAirshipLocationTagManagerProvider;
    this.viewedStateManagerProvider = viewedStateManagerProvider;
    this.zettingzManagerProvider = zettingzManagerProvider;
    this.schoolDetailsApiProvider = schoolDetailsApiProvider;
    this.moMapDotsUseCaseProvider = moMapDotsUseCaseProvider;
    this.deeplinkSemanticFiltersUtilProvider = deeplinkSemanticFiltersUtilProvider;
  }

  /**
   * Implements Factory.get(), so each request to this factory for a HomeUpdateManager lands here.
   */
  @Override
  public HomeUpdateManager get() {
    // Twenty providers are resolved left to right, and the ViewedStateManager provider goes in
    // unresolved as the seventeenth argument; this compiles because newInstance accepts the
    // dagger.internal.Provider field where it declares a javax.inject.Provider. If any earlier
    // get() throws, the later providers are not called and no manager is built. For example, with
    // an unscoped ViewedStateManager binding, each lookup the manager makes through that provider
    // can return a new ViewedStateManager, while a scoped binding returns the same one.
    return newInstance(applicationProvider.get(), buildInfoProvider.get(), analyticsProvider.get(), telemetryProvider.get(), searchFilterManagerProvider.get(), zillowLocationManagerProvider.get(), favoritesManagerProvider.get(), adManagerProvider.get(), regionPersistenceManagerProvider.get(), satelliteViewFiltersUtilProvider.get(), coroutineScopeProvider.get(), featureFlagManagerProvider.get(), propertySearchApiControllerProvider.get(), urbanAirshipTrackerProvider.get(), urbanAirshipTagManagerProvider.get(), urbanAirshipLocationTagManagerProvider.get(), viewedStateManagerProvider, zettingzManagerProvider.get(), schoolDetailsApiProvider.get(), moMapDotsUseCaseProvider.get(), deeplinkSemanticFiltersUtilProvider.get());
  }

  /**
   * This is the only public way to get the factory, and every call returns a separate factory over
   * the given providers. Each parameter has a distinct Provider type argument, so passing two
   * providers in the wrong order does not compile.
   */
  public static HomeUpdateManager_Factory create(Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<SearchFilterManager> searchFilterManagerProvider,
      Provider<ZillowLocationManager> zillowLocationManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoritesManagerProvider,
      Provider<AdManagerInterface> adManagerProvider,
      Provider<RegionPersistenceManager> regionPersistenceManagerProvider,
      Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<PropertySearchApiController> propertySearchApiControllerProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<UrbanAirshipTagManager> urbanAirshipTagManagerProvider,
      Provider<UrbanAirshipLocationTagManager> urbanAirshipLocationTagManagerProvider,
      Provider<ViewedStateManager> viewedStateManagerProvider,
      Provider<ZettingzManager> zettingzManagerProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider,
      Provider<MoMapDotsUseCase> moMapDotsUseCaseProvider,
      Provider<DeeplinkSemanticFiltersUtil> deeplinkSemanticFiltersUtilProvider) {
    // Arguments are forwarded in the same order the fields are declared, which is also the order
    // in which get() resolves them.
    return new HomeUpdateManager_Factory(applicationProvider, buildInfoProvider, analyticsProvider, telemetryProvider, searchFilterManagerProvider, zillowLocationManagerProvider, favoritesManagerProvider, adManagerProvider, regionPersistenceManagerProvider, satelliteViewFiltersUtilProvider, coroutineScopeProvider, featureFlagManagerProvider, propertySearchApiControllerProvider, urbanAirshipTrackerProvider, urbanAirshipTagManagerProvider, urbanAirshipLocationTagManagerProvider, viewedStateManagerProvider, zettingzManagerProvider, schoolDetailsApiProvider, moMapDotsUseCaseProvider, deeplinkSemanticFiltersUtilProvider);
  }

  /**
   * Builds a manager from values already in hand, bypassing this factory's fields. Every parameter
   * is a plain object except viewedStateManager, which is a javax.inject.Provider, so looking up
   * ViewedStateManager is left to the manager.
   */
  public static HomeUpdateManager newInstance(Application application, BuildInfo buildInfo,
      REUIAnalyticsInterface analytics, Telemetry telemetry,
      SearchFilterManager searchFilterManager, ZillowLocationManager zillowLocationManager,
      FavoriteHomeManagerInterface favoritesManager, AdManagerInterface adManager,
      RegionPersistenceManager regionPersistenceManager,
      SatelliteViewFiltersUtil satelliteViewFiltersUtil, CoroutineScope coroutineScope,
      FeatureFlagManager featureFlagManager,
      PropertySearchApiController propertySearchApiController,
      UrbanAirshipTracker urbanAirshipTracker, UrbanAirshipTagManager urbanAirshipTagManager,
      UrbanAirshipLocationTagManager urbanAirshipLocationTagManager,
      javax.inject.Provider<ViewedStateManager> viewedStateManager,
      ZettingzManager zettingzManager, SchoolDetailsApi schoolDetailsApi,
      MoMapDotsUseCase moMapDotsUseCase,
      DeeplinkSemanticFiltersUtil deeplinkSemanticFiltersUtil) {
    // Arguments pass through in parameter order with no checks or defaults, so a null given here
    // reaches the HomeUpdateManager constructor unchanged.
    return new HomeUpdateManager(application, buildInfo, analytics, telemetry, searchFilterManager, zillowLocationManager, favoritesManager, adManager, regionPersistenceManager, satelliteViewFiltersUtil, coroutineScope, featureFlagManager, propertySearchApiController, urbanAirshipTracker, urbanAirshipTagManager, urbanAirshipLocationTagManager, viewedStateManager, zettingzManager, schoolDetailsApi, moMapDotsUseCase, deeplinkSemanticFiltersUtil);
  }
}
