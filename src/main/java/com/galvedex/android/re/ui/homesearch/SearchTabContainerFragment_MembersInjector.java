/*
 * Fills the dependency fields of a SearchTabContainerFragment from twenty-five Dagger providers.
 * create takes the providers in one order and passes them in another to the private constructor,
 * which keeps each in a final field. injectMembers later reads those fields and writes the
 * fragment through one static setter per dependency. Twenty-two dependencies are resolved with
 * get() at injection time. The search-filter-pills, homes-list-drawer and searchbar view-model
 * providers are handed over unresolved, so the fragment gets those objects itself when it needs
 * them.
 */
package com.galvedex.android.re.ui.homesearch;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.appshell.AppShellViewModelFactory;
import com.galvedex.android.appshell.MainTabEvents;
import com.galvedex.android.appshell.MainTabIntentRouter;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.home.search.filter.FilterScreenNavigation;
import com.galvedex.android.home.search.filter.pills.ui.SearchFilterPills;
import com.galvedex.android.home.search.filter.pills.viewmodel.SearchFilterPillsViewModelInterface;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModelFactory;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerViewModelInterface;
import com.galvedex.android.searchbar.ui.FiltersButtonProvider;
import com.galvedex.android.searchbar.ui.SearchTabSearchbar;
import com.galvedex.android.searchbar.viewmodel.SearchChipViewModel;
import com.galvedex.android.searchbar.viewmodel.SearchbarViewModelInterface;
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface;
import com.galvedex.android.util.Logger;
import com.galvedex.android.zglinks.handlers.email.EmailClickAction;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds the providers between construction and injection. One injector can inject any number of
 * fragments, and each injectMembers call asks the providers again rather than reusing what an
 * earlier call got.
 */
public final class SearchTabContainerFragment_MembersInjector implements MembersInjector<SearchTabContainerFragment> {
  /**
   * Each field keeps the provider itself, not a resolved object, so nothing is obtained from it
   * until injectMembers runs.
   */
  private final Provider<AppShellViewModelFactory.Factory> appShellViewModelFactoryProvider;

  /**
   * This provider and the homes-list-drawer and searchbar view-model providers are the only ones
   * passed to the fragment as providers rather than as resolved objects; see injectMembers.
   */
  private final Provider<SearchFilterPillsViewModelInterface> searchFilterPillsViewModelInterfaceProvider;

  private final Provider<HomesListDrawerViewModelInterface> homesListDrawerViewModelInterfaceProvider;

  private final Provider<SearchTabSearchbar> searchTabSearchbarProvider;

  private final Provider<SearchbarViewModelInterface> searchbarViewModelInterfaceProvider;

  private final Provider<SearchFilterPills> searchFilterPillsProvider;

  private final Provider<SrpAutocompleteScreenRepository> autocompleteScreenRepositoryProvider;

  private final Provider<HomeUpdateViewModelFactory> homeUpdateViewModelFactoryProvider;

  private final Provider<SearchChipViewModel.Factory> searchChipViewModelFactoryProvider;

  private final Provider<MainTabIntentRouter> mainTabIntentRouterProvider;

  private final Provider<MainTabEvents> mainTabEventsProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<FilterScreenNavigation> filterScreenNavigationProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerProvider;

  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<EmailClickAction.Factory> emailClickActionFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SaveSearchManagerInterface> savedSearchManagerProvider;

  private final Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider;

  /**
   * This field is the provider of a FiltersButtonProvider, not the object itself. injectMembers
   * calls get() on it, and the fragment receives the resolved FiltersButtonProvider.
   */
  private final Provider<FiltersButtonProvider> filtersButtonProvider;

  /**
   * Private, so create is the only way to build an injector. Parameters arrive in field order,
   * which differs from create's order. Every provider's type argument is distinct, so two
   * providers passed in each other's positions fail to compile rather than wiring the wrong
   * object.
   */
  private SearchTabContainerFragment_MembersInjector(
      Provider<AppShellViewModelFactory.Factory> appShellViewModelFactoryProvider,
      Provider<SearchFilterPillsViewModelInterface> searchFilterPillsViewModelInterfaceProvider,
      Provider<HomesListDrawerViewModelInterface> homesListDrawerViewModelInterfaceProvider,
      Provider<SearchTabSearchbar> searchTabSearchbarProvider,
      Provider<SearchbarViewModelInterface> searchbarViewModelInterfaceProvider,
      Provider<SearchFilterPills> searchFilterPillsProvider,
      Provider<SrpAutocompleteScreenRepository> autocompleteScreenRepositoryProvider,
      Provider<HomeUpdateViewModelFactory> homeUpdateViewModelFactoryProvider,
      Provider<SearchChipViewModel.Factory> searchChipViewModelFactoryProvider,
      Provider<MainTabIntentRouter> mainTabIntentRouterProvider,
      Provider<MainTabEvents> mainTabEventsProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<FilterScreenNavigation> filterScreenNavigationProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<EmailClickAction.Factory> emailClickActionFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider,
      Provider<FiltersButtonProvider> filtersButtonProvider) {
    // Runs on every construction, before any provider is stored.
    ReaperInternal.logMethodEntry(6342995277922865410L);
    // These assignments store references only and call no provider. A null argument is therefore
    // not noticed here but only when injectMembers or the fragment uses it.
    this.appShellViewModelFactoryProvider = appShellViewModelFactoryProvider;
    this.searchFilterPillsViewModelInterfaceProvider = searchFilterPillsViewModelInterfaceProvider;
    this.homesListDrawerViewModelInterfaceProvider = homesListDrawerViewModelInterfaceProvider;
    this.searchTabSearchbarProvider = searchTabSearchbarProvider;
    this.searchbarViewModelInterfaceProvider = searchbarViewModelInterfaceProvider;
    this.searchFilterPillsProvider = searchFilterPillsProvider;
    this.autocompleteScreenRepositoryProvider = autocompleteScreenRepositoryProvider;
    this.homeUpdateViewModelFactoryProvider = homeUpdateViewModelFactoryProvider;
    this.searchChipViewModelFactoryProvider = searchChipViewModelFactoryProvider;
    this.mainTabIntentRouterProvider = mainTabIntentRouterProvider;
    this.mainTabEventsProvider = mainTabEventsProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.filterScreenNavigationProvider = filterScreenNavigationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.suggestedSearchesManagerProvider = suggestedSearchesManagerProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.telemetryProvider = telemetryProvider;
    this.emailClickActionFactoryProvider = emailClickActionFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.homeUpdateManagerProvider = homeUpdateManagerProvider;
    this.filtersButtonProvider = filtersButtonProvider;
  }

  /**
   * Assigns every dependency in a fixed order, one setter per field. No setter reads another
   * field, so the order does not change the result. A provider whose get() throws stops injection
   * part way, leaving earlier fields set and later ones untouched. Calling this again on the same
   * fragment overwrites every field.
   */
  @Override
  public void injectMembers(SearchTabContainerFragment instance) {
    // Resolved now: get() runs once per injectMembers call, and whether repeated calls return the
    // same object is up to that provider. A null instance is only noticed after this get() has
    // run, when the setter writes the field.
    injectAppShellViewModelFactory(instance, appShellViewModelFactoryProvider.get());
    // The provider is passed as is, since dagger.internal.Provider is accepted where the setter
    // declares javax.inject.Provider. The fragment decides when, and how often, to call get(). A
    // null provider field is stored here without error.
    injectSearchFilterPillsViewModelInterface(instance, searchFilterPillsViewModelInterfaceProvider);
    injectHomesListDrawerViewModelInterface(instance, homesListDrawerViewModelInterfaceProvider);
    // For a null provider field, this line and every later one that calls get() throws
    // NullPointerException before its setter touches the fragment.
    injectSearchTabSearchbar(instance, searchTabSearchbarProvider.get());
    injectSearchbarViewModelInterface(instance, searchbarViewModelInterfaceProvider);
    injectSearchFilterPills(instance, searchFilterPillsProvider.get());
    injectAutocompleteScreenRepository(instance, autocompleteScreenRepositoryProvider.get());
    injectHomeUpdateViewModelFactory(instance, homeUpdateViewModelFactoryProvider.get());
    injectSearchChipViewModelFactory(instance, searchChipViewModelFactoryProvider.get());
    injectMainTabIntentRouter(instance, mainTabIntentRouterProvider.get());
    injectMainTabEvents(instance, mainTabEventsProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectFilterScreenNavigation(instance, filterScreenNavigationProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectSuggestedSearchesManager(instance, suggestedSearchesManagerProvider.get());
    injectSearchFilterManager(instance, searchFilterManagerProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
    injectEmailClickActionFactory(instance, emailClickActionFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSavedSearchManager(instance, savedSearchManagerProvider.get());
    injectHomeUpdateManager(instance, homeUpdateManagerProvider.get());
    // Last assignment; the fragment has all twenty-five fields set only after this line, so
    // fragment code that reads them must run after injectMembers returns.
    injectFiltersButtonProvider(instance, filtersButtonProvider.get());
  }

  /**
   * Parameters follow a different order from the constructor's, and the body maps each by name
   * into its constructor position. For example, homeUpdateManagerProvider is the first argument
   * here but the twenty-fourth to the constructor. appShellViewModelFactoryProvider moves from
   * seventeenth to first.
   */
  public static MembersInjector<SearchTabContainerFragment> create(
      Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<HomesListDrawerViewModelInterface> homesListDrawerViewModelInterfaceProvider,
      Provider<SearchFilterPillsViewModelInterface> searchFilterPillsViewModelInterfaceProvider,
      Provider<SearchbarViewModelInterface> searchbarViewModelInterfaceProvider,
      Provider<FiltersButtonProvider> filtersButtonProvider,
      Provider<SearchTabSearchbar> searchTabSearchbarProvider,
      Provider<SearchFilterPills> searchFilterPillsProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<SrpAutocompleteScreenRepository> autocompleteScreenRepositoryProvider,
      Provider<SuggestedSearchesManagerInterface> suggestedSearchesManagerProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider,
      Provider<SearchChipViewModel.Factory> searchChipViewModelFactoryProvider,
      Provider<HomeUpdateViewModelFactory> homeUpdateViewModelFactoryProvider,
      Provider<AppShellViewModelFactory.Factory> appShellViewModelFactoryProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<EmailClickAction.Factory> emailClickActionFactoryProvider,
      Provider<MainTabIntentRouter> mainTabIntentRouterProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<FilterScreenNavigation> filterScreenNavigationProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<MainTabEvents> mainTabEventsProvider) {
    // The providers are not checked here. The returned injector keeps them for every later
    // injectMembers call.
    return new SearchTabContainerFragment_MembersInjector(appShellViewModelFactoryProvider, searchFilterPillsViewModelInterfaceProvider, homesListDrawerViewModelInterfaceProvider, searchTabSearchbarProvider, searchbarViewModelInterfaceProvider, searchFilterPillsProvider, autocompleteScreenRepositoryProvider, homeUpdateViewModelFactoryProvider, searchChipViewModelFactoryProvider, mainTabIntentRouterProvider, mainTabEventsProvider, errorReporterProvider, featureFlagManagerProvider, buildInfoProvider, filterScreenNavigationProvider, loginManagerProvider, suggestedSearchesManagerProvider, searchFilterManagerProvider, reuiAnalyticsInterfaceProvider, telemetryProvider, emailClickActionFactoryProvider, loggerProvider, savedSearchManagerProvider, homeUpdateManagerProvider, filtersButtonProvider);
  }

  /**
   * Each static setter writes one fragment field directly, so the fields must be visible from this
   * package. A null instance throws NullPointerException, and a null value is stored as given.
   */
  public static void injectAppShellViewModelFactory(SearchTabContainerFragment instance,
      AppShellViewModelFactory.Factory appShellViewModelFactory) {
    instance.appShellViewModelFactory = appShellViewModelFactory;
  }

  /**
   * Stores the provider, not an instance. The fragment gets the view model only when it calls
   * get() on this field.
   */
  public static void injectSearchFilterPillsViewModelInterface(SearchTabContainerFragment instance,
      javax.inject.Provider<SearchFilterPillsViewModelInterface> searchFilterPillsViewModelInterface) {
    instance.searchFilterPillsViewModelInterface = searchFilterPillsViewModelInterface;
  }

  /**
   * Same deferred hand-off as the search-filter-pills view model, so the drawer view model is not
   * obtained during injection.
   */
  public static void injectHomesListDrawerViewModelInterface(SearchTabContainerFragment instance,
      javax.inject.Provider<HomesListDrawerViewModelInterface> homesListDrawerViewModelInterface) {
    instance.homesListDrawerViewModelInterface = homesListDrawerViewModelInterface;
  }

  /**
   * Receives an object already resolved by injectMembers. The fragment keeps that searchbar until
   * injection runs again or the field is reassigned.
   */
  public static void injectSearchTabSearchbar(SearchTabContainerFragment instance,
      SearchTabSearchbar searchTabSearchbar) {
    instance.searchTabSearchbar = searchTabSearchbar;
  }

  /**
   * The last of the three setters that take a provider; the fragment obtains the searchbar view
   * model on demand.
   */
  public static void injectSearchbarViewModelInterface(SearchTabContainerFragment instance,
      javax.inject.Provider<SearchbarViewModelInterface> searchbarViewModelInterface) {
    instance.searchbarViewModelInterface = searchbarViewModelInterface;
  }

  public static void injectSearchFilterPills(SearchTabContainerFragment instance,
      SearchFilterPills searchFilterPills) {
    instance.searchFilterPills = searchFilterPills;
  }

  public static void injectAutocompleteScreenRepository(SearchTabContainerFragment instance,
      SrpAutocompleteScreenRepository autocompleteScreenRepository) {
    instance.autocompleteScreenRepository = autocompleteScreenRepository;
  }

  public static void injectHomeUpdateViewModelFactory(SearchTabContainerFragment instance,
      HomeUpdateViewModelFactory homeUpdateViewModelFactory) {
    instance.homeUpdateViewModelFactory = homeUpdateViewModelFactory;
  }

  public static void injectSearchChipViewModelFactory(SearchTabContainerFragment instance,
      SearchChipViewModel.Factory searchChipViewModelFactory) {
    instance.searchChipViewModelFactory = searchChipViewModelFactory;
  }

  public static void injectMainTabIntentRouter(SearchTabContainerFragment instance,
      MainTabIntentRouter mainTabIntentRouter) {
    instance.mainTabIntentRouter = mainTabIntentRouter;
  }

  public static void injectMainTabEvents(SearchTabContainerFragment instance,
      MainTabEvents mainTabEvents) {
    instance.mainTabEvents = mainTabEvents;
  }

  public static void injectErrorReporter(SearchTabContainerFragment instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectFeatureFlagManager(SearchTabContainerFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectBuildInfo(SearchTabContainerFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectFilterScreenNavigation(SearchTabContainerFragment instance,
      FilterScreenNavigation filterScreenNavigation) {
    instance.filterScreenNavigation = filterScreenNavigation;
  }

  public static void injectLoginManager(SearchTabContainerFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectSuggestedSearchesManager(SearchTabContainerFragment instance,
      SuggestedSearchesManagerInterface suggestedSearchesManager) {
    instance.suggestedSearchesManager = suggestedSearchesManager;
  }

  public static void injectSearchFilterManager(SearchTabContainerFragment instance,
      SearchFilterManagerInterface searchFilterManager) {
    instance.searchFilterManager = searchFilterManager;
  }

  public static void injectReuiAnalyticsInterface(SearchTabContainerFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectTelemetry(SearchTabContainerFragment instance, Telemetry telemetry) {
    instance.telemetry = telemetry;
  }

  public static void injectEmailClickActionFactory(SearchTabContainerFragment instance,
      EmailClickAction.Factory emailClickActionFactory) {
    instance.emailClickActionFactory = emailClickActionFactory;
  }

  public static void injectLogger(SearchTabContainerFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSavedSearchManager(SearchTabContainerFragment instance,
      SaveSearchManagerInterface savedSearchManager) {
    instance.savedSearchManager = savedSearchManager;
  }

  public static void injectHomeUpdateManager(SearchTabContainerFragment instance,
      HomeUpdateManagerInterface homeUpdateManager) {
    instance.homeUpdateManager = homeUpdateManager;
  }

  /**
   * Receives the resolved FiltersButtonProvider object. The Dagger provider that produced it stays
   * in the injector's field of the same name.
   */
  public static void injectFiltersButtonProvider(SearchTabContainerFragment instance,
      FiltersButtonProvider filtersButtonProvider) {
    instance.filtersButtonProvider = filtersButtonProvider;
  }
}
