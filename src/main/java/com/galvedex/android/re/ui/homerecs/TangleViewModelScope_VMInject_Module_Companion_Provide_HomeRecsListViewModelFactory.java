/*
 * Supplies HomeRecsListViewModel instances to Dagger. create stores ten dependency providers,
 * covering the recommendations use case and manager, two repositories, analytics, the home details
 * launcher, a screen state builder, a favorite use case factory and an error reporter. get hands
 * all ten providers to the static provide_HomeRecsListViewModel without resolving them. That
 * method forwards them to the module companion method that builds the view model, and it rejects a
 * null result. This class never calls get on any provider, so the companion method decides when
 * each dependency is created.
 */
package com.galvedex.android.re.ui.homerecs;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.homerecs.HomeRecommendationsManager;
import com.galvedex.android.homerecs.HomeRecsListRepository;
import com.galvedex.android.homerecs.HomeRecsListUseCase;
import com.galvedex.android.homerecs.analytics.HomeRecommendationsAnalytics;
import com.galvedex.android.propertylist.ui.statebuilders.HomesListScreenContentStateBuilder;
import com.galvedex.android.re.ui.homeslistscreen.usecase.HomesMapListFavoriteUseCaseFactory;
import com.galvedex.android.re.ui.updates.repository.UpdatesTabRepository;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so a component holding this object calls get whenever it needs the
 * view model; the object keeps no state beyond the final provider references.
 */
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_HomeRecsListViewModelFactory implements Factory<HomeRecsListViewModel> {
  /**
   * Each field keeps one provider from create, in the same order as the constructor and provide
   * method parameters, and is read only to forward it in get.
   */
  private final Provider<HomeRecsListUseCase> homeRecsListUseCaseProvider;

  private final Provider<HomeRecsListRepository> repositoryProvider;

  private final Provider<UpdatesTabRepository> updatesTabRepositoryProvider;

  private final Provider<REUIAnalyticsInterface> analyticsProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<HomesListScreenContentStateBuilder> homesListScreenContentStateBuilderProvider;

  private final Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider;

  private final Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<HomeRecommendationsAnalytics> homeRecommendationsAnalyticsProvider;

  /**
   * The constructor is private, so instances come only from create, and each provider is stored as
   * given with no null check here.
   */
  private TangleViewModelScope_VMInject_Module_Companion_Provide_HomeRecsListViewModelFactory(
      Provider<HomeRecsListUseCase> homeRecsListUseCaseProvider,
      Provider<HomeRecsListRepository> repositoryProvider,
      Provider<UpdatesTabRepository> updatesTabRepositoryProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<HomesListScreenContentStateBuilder> homesListScreenContentStateBuilderProvider,
      Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider,
      Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<HomeRecommendationsAnalytics> homeRecommendationsAnalyticsProvider) {
    // This runs before any field is assigned and passes a fixed long constant.
    ReaperInternal.logMethodEntry(6159390474112094539L);
    this.homeRecsListUseCaseProvider = homeRecsListUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.updatesTabRepositoryProvider = updatesTabRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.homesListScreenContentStateBuilderProvider = homesListScreenContentStateBuilderProvider;
    this.homesMapListFavoriteUseCaseFactoryProvider = homesMapListFavoriteUseCaseFactoryProvider;
    this.homeRecommendationsManagerProvider = homeRecommendationsManagerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.homeRecommendationsAnalyticsProvider = homeRecommendationsAnalyticsProvider;
  }

  @Override
  public HomeRecsListViewModel get() {
    // The stored providers go out in the order of the static method's parameters. Every call runs
    // the companion method again, so this factory holds no view model between calls.
    return provide_HomeRecsListViewModel(homeRecsListUseCaseProvider, repositoryProvider, updatesTabRepositoryProvider, analyticsProvider, homeDetailsLauncherProvider, homesListScreenContentStateBuilderProvider, homesMapListFavoriteUseCaseFactoryProvider, homeRecommendationsManagerProvider, errorReporterProvider, homeRecommendationsAnalyticsProvider);
  }

  /**
   * This is the entry point for component code, and its parameter order must match the
   * constructor's, which is also the order get forwards in.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_HomeRecsListViewModelFactory create(
      Provider<HomeRecsListUseCase> homeRecsListUseCaseProvider,
      Provider<HomeRecsListRepository> repositoryProvider,
      Provider<UpdatesTabRepository> updatesTabRepositoryProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<HomesListScreenContentStateBuilder> homesListScreenContentStateBuilderProvider,
      Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider,
      Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<HomeRecommendationsAnalytics> homeRecommendationsAnalyticsProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_HomeRecsListViewModelFactory(homeRecsListUseCaseProvider, repositoryProvider, updatesTabRepositoryProvider, analyticsProvider, homeDetailsLauncherProvider, homesListScreenContentStateBuilderProvider, homesMapListFavoriteUseCaseFactoryProvider, homeRecommendationsManagerProvider, errorReporterProvider, homeRecommendationsAnalyticsProvider);
  }

  /**
   * The parameters are javax.inject.Provider. The dagger.internal.Provider fields are accepted
   * because that Dagger type extends the javax interface, so code outside Dagger can also pass
   * plain javax providers.
   */
  public static HomeRecsListViewModel provide_HomeRecsListViewModel(
      javax.inject.Provider<HomeRecsListUseCase> homeRecsListUseCaseProvider,
      javax.inject.Provider<HomeRecsListRepository> repositoryProvider,
      javax.inject.Provider<UpdatesTabRepository> updatesTabRepositoryProvider,
      javax.inject.Provider<REUIAnalyticsInterface> analyticsProvider,
      javax.inject.Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      javax.inject.Provider<HomesListScreenContentStateBuilder> homesListScreenContentStateBuilderProvider,
      javax.inject.Provider<HomesMapListFavoriteUseCaseFactory> homesMapListFavoriteUseCaseFactoryProvider,
      javax.inject.Provider<HomeRecommendationsManager> homeRecommendationsManagerProvider,
      javax.inject.Provider<ErrorReporter> errorReporterProvider,
      javax.inject.Provider<HomeRecommendationsAnalytics> homeRecommendationsAnalyticsProvider) {
    // checkNotNullFromProvides returns the view model unchanged or throws NullPointerException if
    // the companion method returned null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion_2.provide_HomeRecsListViewModel(homeRecsListUseCaseProvider, repositoryProvider, updatesTabRepositoryProvider, analyticsProvider, homeDetailsLauncherProvider, homesListScreenContentStateBuilderProvider, homesMapListFavoriteUseCaseFactoryProvider, homeRecommendationsManagerProvider, errorReporterProvider, homeRecommendationsAnalyticsProvider));
  }
}
