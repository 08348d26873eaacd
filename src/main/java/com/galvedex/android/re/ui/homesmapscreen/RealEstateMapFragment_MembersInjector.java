/*
 * Fills the dependency fields of a RealEstateMapFragment from 52 providers: fields the fragment
 * inherits from NewBaseMapFragment and fields the fragment declares itself. A caller builds the
 * injector once through the static create method, which reorders its arguments into the private
 * constructor's order; each provider is kept in a final field. A call to injectMembers then walks
 * those fields in a fixed order and writes each result into the fragment. Inherited fields go
 * through NewBaseMapFragment_MembersInjector, and the fragment's own fields go through the public
 * static setters at the bottom of this class. Five dependencies are handed over as providers
 * rather than values, so the fragment resolves those itself whenever it calls get.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.appshell.AppShellViewModelFactory;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.climatedata.ui.ClimateDataScreenProviderFactory;
import com.galvedex.android.climatedata.viewmodel.ClimateDataViewModelInterface;
import com.galvedex.android.compare.homes.selection.screen.CompareHomesSelectionScreenLauncher;
import com.galvedex.android.compose.search.map.SearchMapProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.feature.claimhome.viewmodel.ClaimedHomesViewModelProviderFactory;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.home.search.filter.FilterScreenNavigation;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.homerecs.HomeRecommendationsManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.map.marker.MapMarkerOptionsProvider;
import com.galvedex.android.map.options.MapOptionsProviderFactory;
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonProvider;
import com.galvedex.android.maps.NewBaseMapFragment_MembersInjector;
import com.galvedex.android.maps.usecase.CurrentLocationUseCase;
import com.galvedex.android.maps.usecase.GoogleMapsRendererLoggingUseCase;
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetProvider;
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetVisibilityViewModelInterface;
import com.galvedex.android.multiplayer.experimentation.MultiplayerExperimentUseCase;
import com.galvedex.android.omnibar.srp.OmnibarSetup;
import com.galvedex.android.propertypager.PropertyPagerComposable;
import com.galvedex.android.propertypager.PropertyPagerViewModelInterface;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase;
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModelFactory;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.shopping.analytics.GoldenPathUseCase;
import com.galvedex.android.shopping.analytics.ShoppingAnalytics;
import com.galvedex.android.search.header.ui.SearchHeaderProviderFactory;
import com.galvedex.android.search.header.viewmodel.SearchHeaderViewModelInterface;
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerScreenProvider;
import com.galvedex.android.search.results.page.list.drawer.sortsaveheader.SortSaveHeaderProvider;
import com.galvedex.android.sharing.ShareUtils;
import com.galvedex.android.srp.filter.ui.SrpFilterViewProvider;
import com.galvedex.android.srp.filter.ui.viewmodel.SrpFilterUiViewModelInterface;
import com.galvedex.android.totalmonthlyprice.announcementmodal.TotalMonthlyPriceAnnouncementModalProvider;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.vow.VowManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Only the compiler's unchecked and raw-type warnings are silenced for this class; behaviour is
 * unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstateMapFragment_MembersInjector implements MembersInjector<RealEstateMapFragment> {
  // The first eight fields, through zillowAnalyticsInterfaceProvider, feed fields of the
  // NewBaseMapFragment superclass; injectMembers routes them through that class's injector rather
  // than writing them here.
  private final Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GoogleMapsRendererLoggingUseCase> googleMapsRendererLoggingUseCaseProvider;

  // The field name matches the provided type's name: this field is the Provider, and calling get
  // on it yields a MapMarkerOptionsProvider; the same pattern holds for searchMapProvider and the
  // other fields whose type ends in Provider.
  private final Provider<MapMarkerOptionsProvider> mapMarkerOptionsProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<SearchMapProvider> searchMapProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  // From here on the fields feed members declared on RealEstateMapFragment itself, each written by
  // one of the static inject methods below.
  private final Provider<ClaimedHomesViewModelProviderFactory> claimedHomesViewModelProviderFactoryProvider;

  private final Provider<PropertyPagerComposable> pagerProvider;

  // Passed to the fragment as the provider itself, never unwrapped here, so no
  // PropertyPagerViewModelInterface is obtained during injection.
  private final Provider<PropertyPagerViewModelInterface> propertyPagerViewModelInterfaceProvider;

  private final Provider<AppShellViewModelFactory.Factory> appShellViewModelFactoryProvider;

  private final Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider;

  private final Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider;

  private final Provider<SearchMapListAnalyticsTracker> searchMapListAnalyticsTrackerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<MultiplayerExperimentUseCase> multiplayerExperimentUseCaseProvider;

  private final Provider<SaveSearchUtil> saveSearchUtilProvider;

  private final Provider<FilterScreenNavigation> filterScreenNavigationProvider;

  private final Provider<SearchHeaderProviderFactory> searchHeaderProviderFactoryProvider;

  private final Provider<MapOptionsProviderFactory> mapOptionsProviderFactoryProvider;

  private final Provider<ClimateDataScreenProviderFactory> climateDataScreenProviderFactoryProvider;

  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  // Like propertyPagerViewModelInterfaceProvider, this provider goes to the fragment unwrapped, so
  // the view model behind it is looked up only when the fragment calls get.
  private final Provider<SearchHeaderViewModelInterface> searchHeaderViewModelInterfaceProvider;

  // Also handed over as a provider, deferring the visibility view model lookup to the fragment.
  private final Provider<MultiCommuteBottomSheetVisibilityViewModelInterface> multiCommuteBottomSheetVisibilityViewModelInterfaceProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<SuggestedSearchesManager> suggestedSearchesManagerProvider;

  private final Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider;

  private final Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider;

  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  // Handed to the fragment as a provider; injectMembers does not call get on it.
  private final Provider<ClimateDataViewModelInterface> climateDataViewModelInterfaceProvider;

  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<HomesListDrawerScreenProvider> homesListDrawerScreenProvider;

  private final Provider<SortSaveHeaderProvider> sortSaveHeaderProvider;

  // Supplies a ShoppingAnalytics instance that ends up in the fragment field named
  // searchAnalytics.
  private final Provider<ShoppingAnalytics> searchAnalyticsProvider;

  private final Provider<HomeUpdateViewModelFactory> homeUpdateViewModelFactoryProvider;

  private final Provider<CompareHomesSelectionScreenLauncher> compareHomesSelectionScreenLauncherProvider;

  // Supplies a SaveSearchManagerInterface that ends up in the fragment field named
  // savedSearchManager.
  private final Provider<SaveSearchManagerInterface> savedSearchManagerProvider;

  private final Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<MapSearchResetButtonProvider> mapSearchResetButtonProvider;

  private final Provider<TotalMonthlyPriceAnnouncementModalProvider> totalMonthlyPriceAnnouncementModalProvider;

  private final Provider<MultiCommuteBottomSheetProvider> multiCommuteBottomSheetProvider;

  private final Provider<GoldenPathUseCase> goldenPathUseCaseProvider;

  private final Provider<VowManager> vowManagerProvider;

  private final Provider<OmnibarSetup> omnibarSetupProvider;

  private final Provider<SrpFilterViewProvider> srpFilterViewProvider;

  // Last of the five providers passed through unwrapped; the fragment's
  // srpFilterUiViewModelInterface field is typed as javax.inject.Provider to receive it.
  private final Provider<SrpFilterUiViewModelInterface> srpFilterUiViewModelInterfaceProvider;

  // Private, so create is the only way to build an injector; the parameter order here is the order
  // of the fields above and differs from create's.
  private RealEstateMapFragment_MembersInjector(
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GoogleMapsRendererLoggingUseCase> googleMapsRendererLoggingUseCaseProvider,
      Provider<MapMarkerOptionsProvider> mapMarkerOptionsProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<SearchMapProvider> searchMapProvider, Provider<Telemetry> telemetryProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<ClaimedHomesViewModelProviderFactory> claimedHomesViewModelProviderFactoryProvider,
      Provider<PropertyPagerComposable> pagerProvider,
      Provider<PropertyPagerViewModelInterface> propertyPagerViewModelInterfaceProvider,
      Provider<AppShellViewModelFactory.Factory> appShellViewModelFactoryProvider,
      Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider,
      Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider,
      Provider<SearchMapListAnalyticsTracker> searchMapListAnalyticsTrackerProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<MultiplayerExperimentUseCase> multiplayerExperimentUseCaseProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<FilterScreenNavigation> filterScreenNavigationProvider,
      Provider<SearchHeaderProviderFactory> searchHeaderProviderFactoryProvider,
      Provider<MapOptionsProviderFactory> mapOptionsProviderFactoryProvider,
      Provider<ClimateDataScreenProviderFactory> climateDataScreenProviderFactoryProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider, Provider<ShareUtils> shareUtilsProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<SearchHeaderViewModelInterface> searchHeaderViewModelInterfaceProvider,
      Provider<MultiCommuteBottomSheetVisibilityViewModelInterface> multiCommuteBottomSheetVisibilityViewModelInterfaceProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<SuggestedSearchesManager> suggestedSearchesManagerProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider,
      Provider<ClimateDataViewModelInterface> climateDataViewModelInterfaceProvider,
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<HomesListDrawerScreenProvider> homesListDrawerScreenProvider,
      Provider<SortSaveHeaderProvider> sortSaveHeaderProvider,
      Provider<ShoppingAnalytics> searchAnalyticsProvider,
      Provider<HomeUpdateViewModelFactory> homeUpdateViewModelFactoryProvider,
      Provider<CompareHomesSelectionScreenLauncher> compareHomesSelectionScreenLauncherProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<MapSearchResetButtonProvider> mapSearchResetButtonProvider,
      Provider<TotalMonthlyPriceAnnouncementModalProvider> totalMonthlyPriceAnnouncementModalProvider,
      Provider<MultiCommuteBottomSheetProvider> multiCommuteBottomSheetProvider,
      Provider<GoldenPathUseCase> goldenPathUseCaseProvider, Provider<VowManager> vowManagerProvider,
      Provider<OmnibarSetup> omnibarSetupProvider,
      Provider<SrpFilterViewProvider> srpFilterViewProvider,
      Provider<SrpFilterUiViewModelInterface> srpFilterUiViewModelInterfaceProvider) {
    // Reports entry to ReaperInternal with a fixed long identifier before any field is set; it
    // runs once per injector built, not once per fragment injected.
    ReaperInternal.logMethodEntry(-7789893975190780531L);
    // Each assignment copies the reference without a null check; a null provider is only noticed
    // when injectMembers calls get on it, which throws a NullPointerException, while a null given
    // for one of the five lazily passed providers is stored in the fragment as null.
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.googleMapsRendererLoggingUseCaseProvider = googleMapsRendererLoggingUseCaseProvider;
    this.mapMarkerOptionsProvider = mapMarkerOptionsProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.searchMapProvider = searchMapProvider;
    this.telemetryProvider = telemetryProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.claimedHomesViewModelProviderFactoryProvider = claimedHomesViewModelProviderFactoryProvider;
    this.pagerProvider = pagerProvider;
    this.propertyPagerViewModelInterfaceProvider = propertyPagerViewModelInterfaceProvider;
    this.appShellViewModelFactoryProvider = appShellViewModelFactoryProvider;
    this.bdpNavigationUseCaseProvider = bdpNavigationUseCaseProvider;
    this.homeRecommendationsManagerProvider = homeRecommendationsManagerProvider;
    this.searchMapListAnalyticsTrackerProvider = searchMapListAnalyticsTrackerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.multiplayerExperimentUseCaseProvider = multiplayerExperimentUseCaseProvider;
    this.saveSearchUtilProvider = saveSearchUtilProvider;
    this.filterScreenNavigationProvider = filterScreenNavigationProvider;
    this.searchHeaderProviderFactoryProvider = searchHeaderProviderFactoryProvider;
    this.mapOptionsProviderFactoryProvider = mapOptionsProviderFactoryProvider;
    this.climateDataScreenProviderFactoryProvider = climateDataScreenProviderFactoryProvider;
    this.hiddenHomesUtilProvider = hiddenHomesUtilProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.searchHeaderViewModelInterfaceProvider = searchHeaderViewModelInterfaceProvider;
    this.multiCommuteBottomSheetVisibilityViewModelInterfaceProvider = multiCommuteBottomSheetVisibilityViewModelInterfaceProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.suggestedSearchesManagerProvider = suggestedSearchesManagerProvider;
    this.urbanAirshipTrackerProvider = urbanAirshipTrackerProvider;
    this.hiddenHomeActivityLauncherProvider = hiddenHomeActivityLauncherProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
    this.climateDataViewModelInterfaceProvider = climateDataViewModelInterfaceProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.homesListDrawerScreenProvider = homesListDrawerScreenProvider;
    this.sortSaveHeaderProvider = sortSaveHeaderProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.homeUpdateViewModelFactoryProvider = homeUpdateViewModelFactoryProvider;
    this.compareHomesSelectionScreenLauncherProvider = compareHomesSelectionScreenLauncherProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.homeUpdateManagerProvider = homeUpdateManagerProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.mapSearchResetButtonProvider = mapSearchResetButtonProvider;
    this.totalMonthlyPriceAnnouncementModalProvider = totalMonthlyPriceAnnouncementModalProvider;
    this.multiCommuteBottomSheetProvider = multiCommuteBottomSheetProvider;
    this.goldenPathUseCaseProvider = goldenPathUseCaseProvider;
    this.vowManagerProvider = vowManagerProvider;
    this.omnibarSetupProvider = omnibarSetupProvider;
    this.srpFilterViewProvider = srpFilterViewProvider;
    this.srpFilterUiViewModelInterfaceProvider = srpFilterUiViewModelInterfaceProvider;
  }

  // Requires a fragment instance that is not yet injected or that may be overwritten: every call
  // asks each provider again and replaces whatever the fields held, so injecting the same fragment
  // twice can leave it with different objects if a binding is not scoped.
  @Override
  public void injectMembers(RealEstateMapFragment instance) {
    // Superclass fields are written first, in the order of the first eight fields; each get
    // happens here, once per injectMembers call.
    NewBaseMapFragment_MembersInjector.injectCurrentLocationUseCase(instance, currentLocationUseCaseProvider.get());
    NewBaseMapFragment_MembersInjector.injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    NewBaseMapFragment_MembersInjector.injectGoogleMapsRendererLoggingUseCase(instance, googleMapsRendererLoggingUseCaseProvider.get());
    NewBaseMapFragment_MembersInjector.injectMapMarkerOptionsProvider(instance, mapMarkerOptionsProvider.get());
    NewBaseMapFragment_MembersInjector.injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    NewBaseMapFragment_MembersInjector.injectSearchMapProvider(instance, searchMapProvider.get());
    NewBaseMapFragment_MembersInjector.injectTelemetry(instance, telemetryProvider.get());
    NewBaseMapFragment_MembersInjector.injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    // From here the fragment's own fields are filled, in the field declaration order, each value
    // obtained with get just before the static setter stores it.
    injectClaimedHomesViewModelProviderFactory(instance, claimedHomesViewModelProviderFactoryProvider.get());
    injectPager(instance, pagerProvider.get());
    // No get call: the provider object itself is stored, so the fragment decides when a
    // PropertyPagerViewModelInterface is created and can ask for it again later.
    injectPropertyPagerViewModelInterface(instance, propertyPagerViewModelInterfaceProvider);
    injectAppShellViewModelFactory(instance, appShellViewModelFactoryProvider.get());
    injectBdpNavigationUseCase(instance, bdpNavigationUseCaseProvider.get());
    injectHomeRecommendationsManager(instance, homeRecommendationsManagerProvider.get());
    // SearchMapListAnalyticsTracker is referenced without an import because it lives in this same
    // package.
    injectSearchMapListAnalyticsTracker(instance, searchMapListAnalyticsTrackerProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    injectMultiplayerExperimentUseCase(instance, multiplayerExperimentUseCaseProvider.get());
    injectSaveSearchUtil(instance, saveSearchUtilProvider.get());
    injectFilterScreenNavigation(instance, filterScreenNavigationProvider.get());
    injectSearchHeaderProviderFactory(instance, searchHeaderProviderFactoryProvider.get());
    injectMapOptionsProviderFactory(instance, mapOptionsProviderFactoryProvider.get());
    injectClimateDataScreenProviderFactory(instance, climateDataScreenProviderFactoryProvider.get());
    injectHiddenHomesUtil(instance, hiddenHomesUtilProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectSaveHomesLauncher(instance, saveHomesLauncherProvider.get());
    // Passes the provider unwrapped; a provider whose get fails does not break injection, the
    // failure moves to the fragment's first get.
    injectSearchHeaderViewModelInterface(instance, searchHeaderViewModelInterfaceProvider);
    // Unwrapped like the line above; the fragment field is declared as javax.inject.Provider.
    injectMultiCommuteBottomSheetVisibilityViewModelInterface(instance, multiCommuteBottomSheetVisibilityViewModelInterfaceProvider);
    injectHomeDetailsLauncher(instance, homeDetailsLauncherProvider.get());
    injectSuggestedSearchesManager(instance, suggestedSearchesManagerProvider.get());
    injectUrbanAirshipTracker(instance, urbanAirshipTrackerProvider.get());
    injectHiddenHomeActivityLauncher(instance, hiddenHomeActivityLauncherProvider.get());
    injectSearchFilterManager(instance, searchFilterManagerProvider.get());
    // Unwrapped like the lines above, so ClimateDataViewModelInterface is not resolved during
    // injection.
    injectClimateDataViewModelInterface(instance, climateDataViewModelInterfaceProvider);
    injectFontManager(instance, fontManagerProvider.get());
    injectHomesListDrawerScreenProvider(instance, homesListDrawerScreenProvider.get());
    injectSortSaveHeaderProvider(instance, sortSaveHeaderProvider.get());
    // Uses the field searchAnalyticsProvider, whose ShoppingAnalytics value is stored under the
    // fragment's searchAnalytics field.
    injectSearchAnalytics(instance, searchAnalyticsProvider.get());
    injectHomeUpdateViewModelFactory(instance, homeUpdateViewModelFactoryProvider.get());
    injectCompareHomesSelectionScreenLauncher(instance, compareHomesSelectionScreenLauncherProvider.get());
    injectSavedSearchManager(instance, savedSearchManagerProvider.get());
    injectHomeUpdateManager(instance, homeUpdateManagerProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectMapSearchResetButtonProvider(instance, mapSearchResetButtonProvider.get());
    injectTotalMonthlyPriceAnnouncementModalProvider(instance, totalMonthlyPriceAnnouncementModalProvider.get());
    injectMultiCommuteBottomSheetProvider(instance, multiCommuteBottomSheetProvider.get());
    injectGoldenPathUseCase(instance, goldenPathUseCaseProvider.get());
    injectVowManager(instance, vowManagerProvider.get());
    injectOmnibarSetup(instance, omnibarSetupProvider.get());
    injectSrpFilterViewProvider(instance, srpFilterViewProvider.get());
    // The last step and the fifth dependency passed as a provider; once it returns, every one of
    // the 52 fields has been written.
    injectSrpFilterUiViewModelInterface(instance, srpFilterUiViewModelInterfaceProvider);
  }

  // Public factory whose parameters follow a different order from the constructor; for example
  // zillowAnalyticsInterfaceProvider comes first here but eighth in the constructor. Every
  // parameter has a distinct Provider type, so passing two of them in swapped positions fails to
  // compile rather than injecting the wrong object.
  public static MembersInjector<RealEstateMapFragment> create(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<MapMarkerOptionsProvider> mapMarkerOptionsProvider,
      Provider<SearchMapProvider> searchMapProvider,
      Provider<GoogleMapsRendererLoggingUseCase> googleMapsRendererLoggingUseCaseProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<TotalMonthlyPriceAnnouncementModalProvider> totalMonthlyPriceAnnouncementModalProvider,
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<GoldenPathUseCase> goldenPathUseCaseProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<CompareHomesSelectionScreenLauncher> compareHomesSelectionScreenLauncherProvider,
      Provider<ClimateDataScreenProviderFactory> climateDataScreenProviderFactoryProvider,
      Provider<ClaimedHomesViewModelProviderFactory> claimedHomesViewModelProviderFactoryProvider,
      Provider<PropertyPagerViewModelInterface> propertyPagerViewModelInterfaceProvider,
      Provider<ClimateDataViewModelInterface> climateDataViewModelInterfaceProvider,
      Provider<MultiCommuteBottomSheetProvider> multiCommuteBottomSheetProvider,
      Provider<MultiCommuteBottomSheetVisibilityViewModelInterface> multiCommuteBottomSheetVisibilityViewModelInterfaceProvider,
      Provider<SearchHeaderProviderFactory> searchHeaderProviderFactoryProvider,
      Provider<SearchHeaderViewModelInterface> searchHeaderViewModelInterfaceProvider,
      Provider<HomesListDrawerScreenProvider> homesListDrawerScreenProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<AppShellViewModelFactory.Factory> appShellViewModelFactoryProvider,
      Provider<PropertyPagerComposable> pagerProvider,
      Provider<SrpFilterUiViewModelInterface> srpFilterUiViewModelInterfaceProvider,
      Provider<SrpFilterViewProvider> srpFilterViewProvider,
      Provider<MapSearchResetButtonProvider> mapSearchResetButtonProvider,
      Provider<SearchMapListAnalyticsTracker> searchMapListAnalyticsTrackerProvider,
      Provider<OmnibarSetup> omnibarSetupProvider,
      Provider<SortSaveHeaderProvider> sortSaveHeaderProvider,
      Provider<MapOptionsProviderFactory> mapOptionsProviderFactoryProvider,
      Provider<ShoppingAnalytics> searchAnalyticsProvider,
      Provider<MultiplayerExperimentUseCase> multiplayerExperimentUseCaseProvider,
      Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider,
      Provider<SuggestedSearchesManager> suggestedSearchesManagerProvider,
      Provider<SaveSearchUtil> saveSearchUtilProvider,
      Provider<VowManager> vowManagerProvider,
      Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider,
      Provider<HomeUpdateViewModelFactory> homeUpdateViewModelFactoryProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider,
      Provider<FilterScreenNavigation> filterScreenNavigationProvider) {
    // Reorders the arguments by name into the constructor's order; when a dependency is added, it
    // needs a parameter here, a constructor parameter, a field, an assignment and a line in
    // injectMembers.
    return new RealEstateMapFragment_MembersInjector(currentLocationUseCaseProvider, featureFlagManagerProvider, googleMapsRendererLoggingUseCaseProvider, mapMarkerOptionsProvider, reuiAnalyticsInterfaceProvider, searchMapProvider, telemetryProvider, zillowAnalyticsInterfaceProvider, claimedHomesViewModelProviderFactoryProvider, pagerProvider, propertyPagerViewModelInterfaceProvider, appShellViewModelFactoryProvider, bdpNavigationUseCaseProvider, homeRecommendationsManagerProvider, searchMapListAnalyticsTrackerProvider, buildInfoProvider, errorReporterProvider, favoriteHomeManagerInterfaceProvider, multiplayerExperimentUseCaseProvider, saveSearchUtilProvider, filterScreenNavigationProvider, searchHeaderProviderFactoryProvider, mapOptionsProviderFactoryProvider, climateDataScreenProviderFactoryProvider, hiddenHomesUtilProvider, shareUtilsProvider, saveHomesLauncherProvider, searchHeaderViewModelInterfaceProvider, multiCommuteBottomSheetVisibilityViewModelInterfaceProvider, homeDetailsLauncherProvider, suggestedSearchesManagerProvider, urbanAirshipTrackerProvider, hiddenHomeActivityLauncherProvider, searchFilterManagerProvider, climateDataViewModelInterfaceProvider, fontManagerProvider, homesListDrawerScreenProvider, sortSaveHeaderProvider, searchAnalyticsProvider, homeUpdateViewModelFactoryProvider, compareHomesSelectionScreenLauncherProvider, savedSearchManagerProvider, homeUpdateManagerProvider, webViewActivityLauncherProvider, mapSearchResetButtonProvider, totalMonthlyPriceAnnouncementModalProvider, multiCommuteBottomSheetProvider, goldenPathUseCaseProvider, vowManagerProvider, omnibarSetupProvider, srpFilterViewProvider, srpFilterUiViewModelInterfaceProvider);
  }

  // Writes straight into the fragment's field, which works only because RealEstateMapFragment is
  // in this package and its field is not private; being public and static, the setter can be
  // called without an injector, as this class does with NewBaseMapFragment_MembersInjector's
  // setters.
  public static void injectClaimedHomesViewModelProviderFactory(RealEstateMapFragment instance,
      ClaimedHomesViewModelProviderFactory claimedHomesViewModelProviderFactory) {
    instance.claimedHomesViewModelProviderFactory = claimedHomesViewModelProviderFactory;
  }

  // Stores the PropertyPagerComposable that injectMembers took from pagerProvider; like every
  // setter here it accepts null and simply overwrites the field.
  public static void injectPager(RealEstateMapFragment instance, PropertyPagerComposable pager) {
    instance.pager = pager;
  }

  // Takes a javax.inject.Provider even though injectMembers holds a dagger.internal.Provider; the
  // call compiles because that Dagger type extends javax.inject.Provider.
  public static void injectPropertyPagerViewModelInterface(RealEstateMapFragment instance,
      javax.inject.Provider<PropertyPagerViewModelInterface> propertyPagerViewModelInterface) {
    instance.propertyPagerViewModelInterface = propertyPagerViewModelInterface;
  }

  // The value is the nested AppShellViewModelFactory.Factory type, not AppShellViewModelFactory
  // itself.
  public static void injectAppShellViewModelFactory(RealEstateMapFragment instance,
      AppShellViewModelFactory.Factory appShellViewModelFactory) {
    instance.appShellViewModelFactory = appShellViewModelFactory;
  }

  // Plain field write from bdpNavigationUseCaseProvider; no other state is touched.
  public static void injectBdpNavigationUseCase(RealEstateMapFragment instance,
      BdpNavigationUseCase bdpNavigationUseCase) {
    instance.bdpNavigationUseCase = bdpNavigationUseCase;
  }

  // Stores the HomeRecommendationsManager obtained just before the call; any earlier value in the
  // field is replaced.
  public static void injectHomeRecommendationsManager(RealEstateMapFragment instance,
      HomeRecommendationsManager homeRecommendationsManager) {
    instance.homeRecommendationsManager = homeRecommendationsManager;
  }

  // SearchMapListAnalyticsTracker comes from this package, so it needs no import.
  public static void injectSearchMapListAnalyticsTracker(RealEstateMapFragment instance,
      SearchMapListAnalyticsTracker searchMapListAnalyticsTracker) {
    instance.searchMapListAnalyticsTracker = searchMapListAnalyticsTracker;
  }

  // Stores the BuildInfo instance as given, without checks.
  public static void injectBuildInfo(RealEstateMapFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  // Overwrites the fragment's errorReporter field with the passed ErrorReporter.
  public static void injectErrorReporter(RealEstateMapFragment instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  // Field and parameter share the name favoriteHomeManagerInterface and the interface type
  // FavoriteHomeManagerInterface.
  public static void injectFavoriteHomeManagerInterface(RealEstateMapFragment instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  // Plain field write of the MultiplayerExperimentUseCase.
  public static void injectMultiplayerExperimentUseCase(RealEstateMapFragment instance,
      MultiplayerExperimentUseCase multiplayerExperimentUseCase) {
    instance.multiplayerExperimentUseCase = multiplayerExperimentUseCase;
  }

  // SaveSearchUtil comes from the com.galvedex.android.re.ui package, one level above this one.
  public static void injectSaveSearchUtil(RealEstateMapFragment instance,
      SaveSearchUtil saveSearchUtil) {
    instance.saveSearchUtil = saveSearchUtil;
  }

  // Stores the FilterScreenNavigation obtained in injectMembers.
  public static void injectFilterScreenNavigation(RealEstateMapFragment instance,
      FilterScreenNavigation filterScreenNavigation) {
    instance.filterScreenNavigation = filterScreenNavigation;
  }

  // Stores the factory object itself; the header providers it builds are not created here.
  public static void injectSearchHeaderProviderFactory(RealEstateMapFragment instance,
      SearchHeaderProviderFactory searchHeaderProviderFactory) {
    instance.searchHeaderProviderFactory = searchHeaderProviderFactory;
  }

  // Stores the MapOptionsProviderFactory as given.
  public static void injectMapOptionsProviderFactory(RealEstateMapFragment instance,
      MapOptionsProviderFactory mapOptionsProviderFactory) {
    instance.mapOptionsProviderFactory = mapOptionsProviderFactory;
  }

  // Stores the ClimateDataScreenProviderFactory as given; the climate view model travels
  // separately as a provider.
  public static void injectClimateDataScreenProviderFactory(RealEstateMapFragment instance,
      ClimateDataScreenProviderFactory climateDataScreenProviderFactory) {
    instance.climateDataScreenProviderFactory = climateDataScreenProviderFactory;
  }

  // Plain field write of HiddenHomesUtil.
  public static void injectHiddenHomesUtil(RealEstateMapFragment instance,
      HiddenHomesUtil hiddenHomesUtil) {
    instance.hiddenHomesUtil = hiddenHomesUtil;
  }

  // Plain field write of ShareUtils.
  public static void injectShareUtils(RealEstateMapFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  // Plain field write of SaveHomesLauncher.
  public static void injectSaveHomesLauncher(RealEstateMapFragment instance,
      SaveHomesLauncher saveHomesLauncher) {
    instance.saveHomesLauncher = saveHomesLauncher;
  }

  // Provider-typed like injectPropertyPagerViewModelInterface, so the field holds a way to obtain
  // the view model rather than the view model.
  public static void injectSearchHeaderViewModelInterface(RealEstateMapFragment instance,
      javax.inject.Provider<SearchHeaderViewModelInterface> searchHeaderViewModelInterface) {
    instance.searchHeaderViewModelInterface = searchHeaderViewModelInterface;
  }

  // Provider-typed; the fragment obtains the visibility view model by calling get on the stored
  // provider.
  public static void injectMultiCommuteBottomSheetVisibilityViewModelInterface(
      RealEstateMapFragment instance,
      javax.inject.Provider<MultiCommuteBottomSheetVisibilityViewModelInterface> multiCommuteBottomSheetVisibilityViewModelInterface) {
    instance.multiCommuteBottomSheetVisibilityViewModelInterface = multiCommuteBottomSheetVisibilityViewModelInterface;
  }

  // Plain field write of HomeDetailsLauncher.
  public static void injectHomeDetailsLauncher(RealEstateMapFragment instance,
      HomeDetailsLauncher homeDetailsLauncher) {
    instance.homeDetailsLauncher = homeDetailsLauncher;
  }

  // Plain field write of SuggestedSearchesManager.
  public static void injectSuggestedSearchesManager(RealEstateMapFragment instance,
      SuggestedSearchesManager suggestedSearchesManager) {
    instance.suggestedSearchesManager = suggestedSearchesManager;
  }

  // Plain field write of UrbanAirshipTracker.
  public static void injectUrbanAirshipTracker(RealEstateMapFragment instance,
      UrbanAirshipTracker urbanAirshipTracker) {
    instance.urbanAirshipTracker = urbanAirshipTracker;
  }

  // Plain field write of HiddenHomeActivityLauncher, separate from the HiddenHomesUtil set above.
  public static void injectHiddenHomeActivityLauncher(RealEstateMapFragment instance,
      HiddenHomeActivityLauncher hiddenHomeActivityLauncher) {
    instance.hiddenHomeActivityLauncher = hiddenHomeActivityLauncher;
  }

  // The parameter is typed SearchFilterManagerInterface while the field is named
  // searchFilterManager, matching searchFilterManagerProvider.
  public static void injectSearchFilterManager(RealEstateMapFragment instance,
      SearchFilterManagerInterface searchFilterManager) {
    instance.searchFilterManager = searchFilterManager;
  }

  // Provider-typed; ClimateDataViewModelInterface is resolved later by the fragment.
  public static void injectClimateDataViewModelInterface(RealEstateMapFragment instance,
      javax.inject.Provider<ClimateDataViewModelInterface> climateDataViewModelInterface) {
    instance.climateDataViewModelInterface = climateDataViewModelInterface;
  }

  // FontManagerInterface goes into the field named fontManager.
  public static void injectFontManager(RealEstateMapFragment instance, FontManagerInterface fontManager) {
    instance.fontManager = fontManager;
  }

  // Field and parameter share the name homesListDrawerScreenProvider with the injector's field,
  // but here it holds the resolved HomesListDrawerScreenProvider.
  public static void injectHomesListDrawerScreenProvider(RealEstateMapFragment instance,
      HomesListDrawerScreenProvider homesListDrawerScreenProvider) {
    instance.homesListDrawerScreenProvider = homesListDrawerScreenProvider;
  }

  // Holds the resolved SortSaveHeaderProvider, not the provider field of the same name.
  public static void injectSortSaveHeaderProvider(RealEstateMapFragment instance,
      SortSaveHeaderProvider sortSaveHeaderProvider) {
    instance.sortSaveHeaderProvider = sortSaveHeaderProvider;
  }

  // The type is ShoppingAnalytics while the field is named searchAnalytics; changing either the
  // field type or this parameter requires changing the other.
  public static void injectSearchAnalytics(RealEstateMapFragment instance,
      ShoppingAnalytics searchAnalytics) {
    instance.searchAnalytics = searchAnalytics;
  }

  // Stores the HomeUpdateViewModelFactory; the HomeUpdateManagerInterface is set separately below.
  public static void injectHomeUpdateViewModelFactory(RealEstateMapFragment instance,
      HomeUpdateViewModelFactory homeUpdateViewModelFactory) {
    instance.homeUpdateViewModelFactory = homeUpdateViewModelFactory;
  }

  // Plain field write of CompareHomesSelectionScreenLauncher.
  public static void injectCompareHomesSelectionScreenLauncher(RealEstateMapFragment instance,
      CompareHomesSelectionScreenLauncher compareHomesSelectionScreenLauncher) {
    instance.compareHomesSelectionScreenLauncher = compareHomesSelectionScreenLauncher;
  }

  // The type is SaveSearchManagerInterface while the field is named savedSearchManager.
  public static void injectSavedSearchManager(RealEstateMapFragment instance,
      SaveSearchManagerInterface savedSearchManager) {
    instance.savedSearchManager = savedSearchManager;
  }

  // Plain field write of HomeUpdateManagerInterface into homeUpdateManager.
  public static void injectHomeUpdateManager(RealEstateMapFragment instance,
      HomeUpdateManagerInterface homeUpdateManager) {
    instance.homeUpdateManager = homeUpdateManager;
  }

  // Plain field write of WebViewActivityLauncher.
  public static void injectWebViewActivityLauncher(RealEstateMapFragment instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  // Holds the resolved MapSearchResetButtonProvider taken from the injector field of the same
  // name.
  public static void injectMapSearchResetButtonProvider(RealEstateMapFragment instance,
      MapSearchResetButtonProvider mapSearchResetButtonProvider) {
    instance.mapSearchResetButtonProvider = mapSearchResetButtonProvider;
  }

  // Holds the resolved TotalMonthlyPriceAnnouncementModalProvider.
  public static void injectTotalMonthlyPriceAnnouncementModalProvider(
      RealEstateMapFragment instance,
      TotalMonthlyPriceAnnouncementModalProvider totalMonthlyPriceAnnouncementModalProvider) {
    instance.totalMonthlyPriceAnnouncementModalProvider = totalMonthlyPriceAnnouncementModalProvider;
  }

  // Holds the resolved MultiCommuteBottomSheetProvider; its visibility view model arrives through
  // a separate provider-typed setter.
  public static void injectMultiCommuteBottomSheetProvider(RealEstateMapFragment instance,
      MultiCommuteBottomSheetProvider multiCommuteBottomSheetProvider) {
    instance.multiCommuteBottomSheetProvider = multiCommuteBottomSheetProvider;
  }

  // Plain field write of GoldenPathUseCase.
  public static void injectGoldenPathUseCase(RealEstateMapFragment instance,
      GoldenPathUseCase goldenPathUseCase) {
    instance.goldenPathUseCase = goldenPathUseCase;
  }

  // Plain field write of VowManager.
  public static void injectVowManager(RealEstateMapFragment instance, VowManager vowManager) {
    instance.vowManager = vowManager;
  }

  // Plain field write of OmnibarSetup.
  public static void injectOmnibarSetup(RealEstateMapFragment instance, OmnibarSetup omnibarSetup) {
    instance.omnibarSetup = omnibarSetup;
  }

  // Holds the resolved SrpFilterViewProvider, while its view model is set by the provider-typed
  // setter that follows.
  public static void injectSrpFilterViewProvider(RealEstateMapFragment instance,
      SrpFilterViewProvider srpFilterViewProvider) {
    instance.srpFilterViewProvider = srpFilterViewProvider;
  }

  // Last setter, provider-typed like the other four view model setters, so the fragment obtains
  // SrpFilterUiViewModelInterface by calling get.
  public static void injectSrpFilterUiViewModelInterface(RealEstateMapFragment instance,
      javax.inject.Provider<SrpFilterUiViewModelInterface> srpFilterUiViewModelInterface) {
    instance.srpFilterUiViewModelInterface = srpFilterUiViewModelInterface;
  }
}
