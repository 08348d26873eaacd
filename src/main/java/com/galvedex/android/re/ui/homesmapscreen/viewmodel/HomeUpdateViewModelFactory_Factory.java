/*
 * Builds HomeUpdateViewModelFactory objects for injection from sixteen collaborators, each held as
 * a provider. create passes the providers to the private constructor, which only stores them. get
 * then resolves all sixteen and hands them to newInstance, which calls the
 * HomeUpdateViewModelFactory constructor. One input is a HomesMapListFavoriteUseCaseFactory rather
 * than a finished use case, so favorite use cases can be made later from per-screen values. No
 * provider is read until get runs.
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

public final class HomeUpdateViewModelFactory_Factory implements Factory<HomeUpdateViewModelFactory> {
  /**
   * A factory is injected here because a HomesMapListFavoriteUseCase can only be made with a
   * FragmentActivity, a MappableItemID lookup and per-screen flags, none of which exist when this
   * class resolves its dependencies.
   */
  private final Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider;

  /**
   * Supplies the CoroutineDispatcherProvider; like the other providers, it is stored now and read
   * only inside get.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ShoppingAnalytics> shoppingAnalyticsProvider;

  /**
   * Holds REUIAnalyticsInterface, a separate collaborator from ShoppingAnalytics above; the two
   * fill separate constructor slots.
   */
  private final Provider<REUIAnalyticsInterface> analyticsProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<SearchFilterPillsRepository> searchFilterPillsRepositoryProvider;

  private final Provider<FiltersButtonStateBuilder> filtersButtonStateBuilderProvider;

  private final Provider<SchoolDetailsApi> schoolDetailsApiProvider;

  private final Provider<SendToApptentiveUtil> sendToApptentiveUtilProvider;

  /**
   * Supplies the android Application, an app-wide Context, in contrast to the FragmentActivity
   * that favorite use cases receive at create time.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MoMapDotsUseCase> moMapDotsUseCaseProvider;

  /**
   * FeatureFlagManager is resolved along with the rest at get time, so the view-model factory
   * receives the instance the provider yields at that call.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * This is the last of the sixteen providers; the field order here matches the parameter order of
   * the constructor, get and newInstance.
   */
  private final Provider<OnHideHomeUseCase> onHideHomeUseCaseProvider;

  /**
   * Private, so instances come from create; it only stores the sixteen providers and triggers no
   * dependency lookup.
   */
  private HomeUpdateViewModelFactory_Factory(
      Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<HiddenHomesInterface> hiddenHomesManagerProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<SearchFilterPillsRepository> searchFilterPillsRepositoryProvider,
      Provider<FiltersButtonStateBuilder> filtersButtonStateBuilderProvider,
      Provider<SchoolDetailsApi> schoolDetailsApiProvider,
      Provider<SendToApptentiveUtil> sendToApptentiveUtilProvider,
      Provider<Application> applicationProvider,
      Provider<MoMapDotsUseCase> moMapDotsUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<OnHideHomeUseCase> onHideHomeUseCaseProvider) {
    // Records entry to this constructor through ReaperInternal with a fixed identifier before any
    // field is assigned.
    ReaperInternal.logMethodEntry(-3436345280370541960L);
    this.homesMapListFavoriteUseCaseFactoryProvider = homesMapListFavoriteUseCaseFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.shoppingAnalyticsProvider = shoppingAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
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
   * Every call resolves the sixteen providers anew and builds a new HomeUpdateViewModelFactory;
   * whether the dependencies themselves are shared between calls depends on each provider's
   * binding, not on this class.
   */
  @Override
  public HomeUpdateViewModelFactory get() {
    // The order must match newInstance exactly. shoppingAnalytics comes before analytics here, the
    // reverse of HomeUpdateViewModel_Factory, so lines copied between the two classes need
    // reordering. The provider get calls run left to right.
    return newInstance(homesMapListFavoriteUseCaseFactoryProvider.get(), dispatcherProvider.get(), shoppingAnalyticsProvider.get(), analyticsProvider.get(), favoriteHomeManagerInterfaceProvider.get(), hiddenHomesUtilProvider.get(), hiddenHomesManagerProvider.get(), buildInfoProvider.get(), searchFilterPillsRepositoryProvider.get(), filtersButtonStateBuilderProvider.get(), schoolDetailsApiProvider.get(), sendToApptentiveUtilProvider.get(), applicationProvider.get(), moMapDotsUseCaseProvider.get(), featureFlagManagerProvider.get(), onHideHomeUseCaseProvider.get());
  }

  /**
   * Static entry point paired with the private constructor; the providers are stored unchecked, so
   * a null one fails with a NullPointerException only when get calls it.
   */
  public static HomeUpdateViewModelFactory_Factory create(
      Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider,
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
    return new HomeUpdateViewModelFactory_Factory(homesMapListFavoriteUseCaseFactoryProvider, dispatcherProvider, shoppingAnalyticsProvider, analyticsProvider, favoriteHomeManagerInterfaceProvider, hiddenHomesUtilProvider, hiddenHomesManagerProvider, buildInfoProvider, searchFilterPillsRepositoryProvider, filtersButtonStateBuilderProvider, schoolDetailsApiProvider, sendToApptentiveUtilProvider, applicationProvider, moMapDotsUseCaseProvider, featureFlagManagerProvider, onHideHomeUseCaseProvider);
  }

  /**
   * Constructs the view-model factory from already resolved objects, skipping providers; get
   * routes through here, so both paths build it the same way.
   */
  public static HomeUpdateViewModelFactory newInstance(
      HomesMapListFavoriteUseCaseFactory homesMapListFavoriteUseCaseFactory,
      CoroutineDispatcherProvider dispatcher, ShoppingAnalytics shoppingAnalytics,
      REUIAnalyticsInterface analytics, FavoriteHomeManagerInterface favoriteHomeManagerInterface,
      HiddenHomesUtil hiddenHomesUtil, HiddenHomesInterface hiddenHomesManager, BuildInfo buildInfo,
      SearchFilterPillsRepository searchFilterPillsRepository,
      FiltersButtonStateBuilder filtersButtonStateBuilder, SchoolDetailsApi schoolDetailsApi,
      SendToApptentiveUtil sendToApptentiveUtil, Application application,
      MoMapDotsUseCase moMapDotsUseCase, FeatureFlagManager featureFlagManager,
      OnHideHomeUseCase onHideHomeUseCase) {
    // Returns a new instance on each call, with the arguments in the HomeUpdateViewModelFactory
    // constructor's order.
    return new HomeUpdateViewModelFactory(homesMapListFavoriteUseCaseFactory, dispatcher, shoppingAnalytics, analytics, favoriteHomeManagerInterface, hiddenHomesUtil, hiddenHomesManager, buildInfo, searchFilterPillsRepository, filtersButtonStateBuilder, schoolDetailsApi, sendToApptentiveUtil, application, moMapDotsUseCase, featureFlagManager, onHideHomeUseCase);
  }
}
