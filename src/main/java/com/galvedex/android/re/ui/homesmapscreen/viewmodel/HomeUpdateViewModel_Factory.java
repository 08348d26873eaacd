/*
 * Builds HomeUpdateViewModel objects for injection from the same sixteen collaborator types that
 * HomeUpdateViewModelFactory_Factory supplies, each held as a provider. create passes the
 * providers to the private constructor, which only stores them. get resolves all sixteen and hands
 * them to newInstance, which calls the HomeUpdateViewModel constructor. The view model receives a
 * HomesMapListFavoriteUseCaseFactory rather than a finished use case, since a use case needs an
 * activity and per-screen values. No provider is read before get runs.
 */
package com.galvedex.android.re.ui.homesmapscreen.viewmodel;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.hiddenhomes.OnHideHomeUseCase;
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository;
import com.galvedex.android.home.search.filter.util.SendToApptentiveUtil;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.maps.usecase.MoMapDotsUseCase;
import com.galvedex.android.re.ui.homeslistscreen.usecase.HomesMapListFavoriteUseCaseFactory;
import com.galvedex.android.searchbar.ui.state.FiltersButtonStateBuilder;
import com.galvedex.android.shopping.analytics.ShoppingAnalytics;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.webservices.property.SchoolDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeUpdateViewModel_Factory implements Factory<HomeUpdateViewModel> {
  /**
   * A provider of the factory interface, which yields the single shared adapter when it comes from
   * createFactoryProvider; use cases are built from it later with a FragmentActivity and
   * per-screen values.
   */
  private final Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider;

  /**
   * Provides the CoroutineDispatcherProvider; like each field here, it is read only inside get,
   * never during construction.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Declared before shoppingAnalyticsProvider here, while HomeUpdateViewModelFactory_Factory
   * declares them the other way round; every parameter list in this class follows this order.
   */
  private final Provider<REUIAnalyticsInterface> analyticsProvider;

  private final Provider<ShoppingAnalytics> shoppingAnalyticsProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<SearchFilterPillsRepository> searchFilterPillsRepositoryProvider;

  private final Provider<FiltersButtonStateBuilder> filtersButtonStateBuilderProvider;

  private final Provider<SchoolDetailsApi> schoolDetailsApiProvider;

  private final Provider<SendToApptentiveUtil> sendToApptentiveUtilProvider;

  /**
   * Supplies the android Application, an app-wide Context, distinct from the FragmentActivity
   * passed when favorite use cases are created.
   */
  private final Provider<Application> applicationProvider;

  /**
   * MoMapDotsUseCase and FeatureFlagManager are resolved with the rest at get time, so each view
   * model gets the instances their providers yield at that call.
   */
  private final Provider<MoMapDotsUseCase> moMapDotsUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * This is the last of the sixteen providers; the field order is the order used by the
   * constructor, create, get and newInstance.
   */
  private final Provider<OnHideHomeUseCase> onHideHomeUseCaseProvider;

  /**
   * Private, so instances come from create; it stores the providers and asks none of them for a
   * value.
   */
  private HomeUpdateViewModel_Factory(
      Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HiddenHomesInterface> hiddenHomesManagerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<SearchFilterPillsRepository> searchFilterPillsRepositoryProvider,
      Provider<FiltersButtonStateBuilder> filtersButtonStateBuilderProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider,
      Provider<SendToApptentiveUtil> sendToApptentiveUtilProvider,
      Provider<Application> applicationProvider, Provider<MoMapDotsUseCase> moMapDotsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OnHideHomeUseCase> onHideHomeUseCaseProvider) {
    // Records entry to this constructor through ReaperInternal with a fixed identifier before any
    // field is assigned.
    ReaperInternal.logMethodEntry(6241332539463055443L);
    this.homesMapListFavoriteUseCaseFactoryProvider = homesMapListFavoriteUseCaseFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.shoppingAnalyticsProvider = shoppingAnalyticsProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.hiddenHomesUtilProvider = hiddenHomesUtilProvider;
    this.hiddenHomesManagerProvider = hiddenHomesManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.searchFilterPillsRepositoryProvider = searchFilterPillsRepositoryProvider;
    this.filtersButtonStateBuilderProvider = filtersButtonStateBuilderProvider;
    this.schoolDetailsApiProvider = schoolDetailsApiProvider;
    this.sendToApptentiveUtilProvider = sendToApptentiveUtilProvider;
    this.applicationProvider = applicationProvider;
    this.moMapDotsUseCaseProvider = moMapDotsUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.onHideHomeUseCaseProvider = onHideHomeUseCaseProvider;
  }

  /**
   * Each call resolves all sixteen providers again and returns a new HomeUpdateViewModel; whether
   * view models share dependencies depends on each provider's binding, not on this class.
   */
  @Override
  public HomeUpdateViewModel get() {
    // Arguments follow newInstance position by position, with analytics before shoppingAnalytics.
    // The provider get calls run left to right, so if one provider throws, the later providers are
    // never read.
    return newInstance(homesMapListFavoriteUseCaseFactoryProvider.get(), dispatcherProvider.get(), analyticsProvider.get(), shoppingAnalyticsProvider.get(), favoriteHomeManagerInterfaceProvider.get(), hiddenHomesUtilProvider.get(), hiddenHomesManagerProvider.get(), buildInfoProvider.get(), searchFilterPillsRepositoryProvider.get(), filtersButtonStateBuilderProvider.get(), schoolDetailsApiProvider.get(), sendToApptentiveUtilProvider.get(), applicationProvider.get(), moMapDotsUseCaseProvider.get(), featureFlagManagerProvider.get(), onHideHomeUseCaseProvider.get());
  }

  /**
   * Static entry point paired with the private constructor; the providers are stored unchecked, so
   * a null one throws a NullPointerException only once get calls it.
   */
  public static HomeUpdateViewModel_Factory create(
      Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HiddenHomesInterface> hiddenHomesManagerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<SearchFilterPillsRepository> searchFilterPillsRepositoryProvider,
      Provider<FiltersButtonStateBuilder> filtersButtonStateBuilderProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider,
      Provider<SendToApptentiveUtil> sendToApptentiveUtilProvider,
      Provider<Application> applicationProvider, Provider<MoMapDotsUseCase> moMapDotsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OnHideHomeUseCase> onHideHomeUseCaseProvider) {
    return new HomeUpdateViewModel_Factory(homesMapListFavoriteUseCaseFactoryProvider, dispatcherProvider, analyticsProvider, shoppingAnalyticsProvider, favoriteHomeManagerInterfaceProvider, hiddenHomesUtilProvider, hiddenHomesManagerProvider, buildInfoProvider, searchFilterPillsRepositoryProvider, filtersButtonStateBuilderProvider, schoolDetailsApiProvider, sendToApptentiveUtilProvider, applicationProvider, moMapDotsUseCaseProvider, featureFlagManagerProvider, onHideHomeUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved objects without providers; get delegates here, so
   * both paths reach the constructor the same way.
   */
  public static HomeUpdateViewModel newInstance(
      HomesMapListFavoriteUseCaseFactory homesMapListFavoriteUseCaseFactory,
      CoroutineDispatcherProvider dispatcher, REUIAnalyticsInterface analytics,
      ShoppingAnalytics shoppingAnalytics, FavoriteHomeManagerInterface favoriteHomeManagerInterface,
      HiddenHomesUtil hiddenHomesUtil, HiddenHomesInterface hiddenHomesManager, BuildInfo buildInfo,
      SearchFilterPillsRepository searchFilterPillsRepository,
      FiltersButtonStateBuilder filtersButtonStateBuilder, SchoolDetailsApi schoolDetailsApi,
      SendToApptentiveUtil sendToApptentiveUtil, Application application,
      MoMapDotsUseCase moMapDotsUseCase, FeatureFlagManager featureFlagManager,
      OnHideHomeUseCase onHideHomeUseCase) {
    // Returns a new view model on each call, with the arguments in the HomeUpdateViewModel
    // constructor's order.
    return new HomeUpdateViewModel(homesMapListFavoriteUseCaseFactory, dispatcher, analytics, shoppingAnalytics, favoriteHomeManagerInterface, hiddenHomesUtil, hiddenHomesManager, buildInfo, searchFilterPillsRepository, filtersButtonStateBuilder, schoolDetailsApi, sendToApptentiveUtil, application, moMapDotsUseCase, featureFlagManager, onHideHomeUseCase);
  }
}
