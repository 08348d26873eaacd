/*
 * Supplies UpdatesTabComposeViewModel instances to Dagger. create records twenty-two dependency
 * providers, covering the application, the updates tab repository and screen state builder,
 * navigation, saved search, hidden homes, analytics, feature flags, a CoroutineDispatcherProvider
 * and favorites sync. get forwards every one of them, still unresolved, to
 * provide_UpdatesTabComposeViewModel, which calls the module companion method that builds the view
 * model and rejects a null result. The factory keeps no state besides these final references and
 * never resolves a provider itself, so the companion method decides when each dependency is
 * created. Every get call yields a new view model, as nothing is cached here.
 */
package com.galvedex.android.re.ui.updates.viewmodel;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.appshell.notifications.NotificationsModel;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.home.search.filter.FilterScreenNavigation;
import com.galvedex.android.homerecs.analytics.HomeRecommendationsAnalytics;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase;
import com.galvedex.android.re.ui.updates.repository.UpdatesTabRepository;
import com.galvedex.android.re.ui.updates.sync.UpdatesTabFavoritesSyncManager;
import com.galvedex.android.re.ui.updates.viewmodel.statebuilder.UpdatesTabScreenStateBuilder;
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics;
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider;
import com.galvedex.android.saved.search.screen.SavedSearchListActivityLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.updatestab.analytics.UpdatesTabAnalytics;
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract: a component holding this object calls get whenever it
 * needs an UpdatesTabComposeViewModel.
 */
public final class TangleViewModelScope_VMInject_Module_Companion_Provide_UpdatesTabComposeViewModelFactory implements Factory<UpdatesTabComposeViewModel> {
  /**
   * Provides the Android Application. Like every field below it, this is assigned once in the
   * constructor and only read in get.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the UpdatesTabRepository. The home recommendations view model factory in this program
   * also takes a provider of this type.
   */
  private final Provider<UpdatesTabRepository> repositoryProvider;

  private final Provider<UpdatesTabScreenStateBuilder> updatesTabScreenStateBuilderProvider;

  private final Provider<NotificationsModel> notificationsModelProvider;

  /**
   * Yields a BdpNavigationUseCase. BdpNavigationUseCase_Factory builds that use case from a
   * HomeDetailsLauncher, which is the type homeDetailsLauncherProvider also supplies here
   * directly.
   */
  private final Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider;

  private final Provider<SavedSearchAnalytics> savedSearchAnalyticsProvider;

  private final Provider<FilterScreenNavigation> filterScreenNavigationProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<REUIAnalyticsInterface> analyticsProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<SavedSearchListActivityLauncher> savedSearchListActivityLauncherProvider;

  /**
   * The field name says savedSearchManager, but the type is SaveSearchManagerInterface, so wire it
   * by the type, not the name.
   */
  private final Provider<SaveSearchManagerInterface> savedSearchManagerProvider;

  /**
   * This is a Provider wrapping a PushInSavedSearchExperimentProvider, so calling get on it
   * returns that object rather than an experiment value.
   */
  private final Provider<PushInSavedSearchExperimentProvider> pushInSavedSearchExperimentProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * This wraps a CoroutineDispatcherProvider, so get on this field returns that provider object,
   * not a dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ZillowAccountAnalyticsUseCase> zillowAccountAnalyticsUseCaseProvider;

  private final Provider<UpdatesTabAnalytics> updatesTabAnalyticsProvider;

  private final Provider<HomeRecommendationsAnalytics> homeRecommendationsAnalyticsProvider;

  /**
   * This is the last parameter of the constructor and of create. A new dependency must be added in
   * the same position in the field list, constructor, create, get and the provide method alike.
   */
  private final Provider<UpdatesTabFavoritesSyncManager> favoritesSyncManagerProvider;

  /**
   * The constructor is private, so only create builds instances, and each argument is stored as
   * given without null checks.
   */
  private TangleViewModelScope_VMInject_Module_Companion_Provide_UpdatesTabComposeViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<UpdatesTabRepository> repositoryProvider,
      Provider<UpdatesTabScreenStateBuilder> updatesTabScreenStateBuilderProvider,
      Provider<NotificationsModel> notificationsModelProvider,
      Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider,
      Provider<SavedSearchAnalytics> savedSearchAnalyticsProvider,
      Provider<FilterScreenNavigation> filterScreenNavigationProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<SavedSearchListActivityLauncher> savedSearchListActivityLauncherProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<PushInSavedSearchExperimentProvider> pushInSavedSearchExperimentProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZillowAccountAnalyticsUseCase> zillowAccountAnalyticsUseCaseProvider,
      Provider<UpdatesTabAnalytics> updatesTabAnalyticsProvider,
      Provider<HomeRecommendationsAnalytics> homeRecommendationsAnalyticsProvider,
      Provider<UpdatesTabFavoritesSyncManager> favoritesSyncManagerProvider) {
    // This runs before any field is assigned and passes a fixed long constant.
    ReaperInternal.logMethodEntry(8972863135314190490L);
    // Fields are assigned in parameter order. Nothing is resolved here, so a provider whose get
    // would fail only fails later, inside the companion method.
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.updatesTabScreenStateBuilderProvider = updatesTabScreenStateBuilderProvider;
    this.notificationsModelProvider = notificationsModelProvider;
    this.bdpNavigationUseCaseProvider = bdpNavigationUseCaseProvider;
    this.savedSearchAnalyticsProvider = savedSearchAnalyticsProvider;
    this.filterScreenNavigationProvider = filterScreenNavigationProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.savedSearchListActivityLauncherProvider = savedSearchListActivityLauncherProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.pushInSavedSearchExperimentProvider = pushInSavedSearchExperimentProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.zillowAccountAnalyticsUseCaseProvider = zillowAccountAnalyticsUseCaseProvider;
    this.updatesTabAnalyticsProvider = updatesTabAnalyticsProvider;
    this.homeRecommendationsAnalyticsProvider = homeRecommendationsAnalyticsProvider;
    this.favoritesSyncManagerProvider = favoritesSyncManagerProvider;
  }

  @Override
  public UpdatesTabComposeViewModel get() {
    // The argument order must follow provide_UpdatesTabComposeViewModel's parameter list. All
    // twenty-two provided types differ, so a swapped pair fails to compile instead of silently
    // miswiring.
    return provide_UpdatesTabComposeViewModel(applicationProvider, repositoryProvider, updatesTabScreenStateBuilderProvider, notificationsModelProvider, bdpNavigationUseCaseProvider, savedSearchAnalyticsProvider, filterScreenNavigationProvider, homeDetailsLauncherProvider, analyticsProvider, telemetryProvider, hiddenHomesInterfaceProvider, savedSearchListActivityLauncherProvider, savedSearchManagerProvider, pushInSavedSearchExperimentProvider, accountScreenNavigationProvider, navigationManagerProvider, featureFlagManagerProvider, dispatcherProvider, zillowAccountAnalyticsUseCaseProvider, updatesTabAnalyticsProvider, homeRecommendationsAnalyticsProvider, favoritesSyncManagerProvider);
  }

  /**
   * This static entry point for component code only wraps the providers, so nothing is resolved
   * and no view model exists until get is called.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_UpdatesTabComposeViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<UpdatesTabRepository> repositoryProvider,
      Provider<UpdatesTabScreenStateBuilder> updatesTabScreenStateBuilderProvider,
      Provider<NotificationsModel> notificationsModelProvider,
      Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider,
      Provider<SavedSearchAnalytics> savedSearchAnalyticsProvider,
      Provider<FilterScreenNavigation> filterScreenNavigationProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<SavedSearchListActivityLauncher> savedSearchListActivityLauncherProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<PushInSavedSearchExperimentProvider> pushInSavedSearchExperimentProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZillowAccountAnalyticsUseCase> zillowAccountAnalyticsUseCaseProvider,
      Provider<UpdatesTabAnalytics> updatesTabAnalyticsProvider,
      Provider<HomeRecommendationsAnalytics> homeRecommendationsAnalyticsProvider,
      Provider<UpdatesTabFavoritesSyncManager> favoritesSyncManagerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_UpdatesTabComposeViewModelFactory(applicationProvider, repositoryProvider, updatesTabScreenStateBuilderProvider, notificationsModelProvider, bdpNavigationUseCaseProvider, savedSearchAnalyticsProvider, filterScreenNavigationProvider, homeDetailsLauncherProvider, analyticsProvider, telemetryProvider, hiddenHomesInterfaceProvider, savedSearchListActivityLauncherProvider, savedSearchManagerProvider, pushInSavedSearchExperimentProvider, accountScreenNavigationProvider, navigationManagerProvider, featureFlagManagerProvider, dispatcherProvider, zillowAccountAnalyticsUseCaseProvider, updatesTabAnalyticsProvider, homeRecommendationsAnalyticsProvider, favoritesSyncManagerProvider);
  }

  /**
   * This accepts javax.inject.Provider parameters. The dagger.internal.Provider fields fit because
   * that type extends the javax interface, which also lets code outside Dagger call this with
   * plain javax providers.
   */
  public static UpdatesTabComposeViewModel provide_UpdatesTabComposeViewModel(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UpdatesTabRepository> repositoryProvider,
      javax.inject.Provider<UpdatesTabScreenStateBuilder> updatesTabScreenStateBuilderProvider,
      javax.inject.Provider<NotificationsModel> notificationsModelProvider,
      javax.inject.Provider<BdpNavigationUseCase> bdpNavigationUseCaseProvider,
      javax.inject.Provider<SavedSearchAnalytics> savedSearchAnalyticsProvider,
      javax.inject.Provider<FilterScreenNavigation> filterScreenNavigationProvider,
      javax.inject.Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      javax.inject.Provider<REUIAnalyticsInterface> analyticsProvider,
      javax.inject.Provider<Telemetry> telemetryProvider,
      javax.inject.Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      javax.inject.Provider<SavedSearchListActivityLauncher> savedSearchListActivityLauncherProvider,
      javax.inject.Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      javax.inject.Provider<PushInSavedSearchExperimentProvider> pushInSavedSearchExperimentProvider,
      javax.inject.Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      javax.inject.Provider<NavigationManager> navigationManagerProvider,
      javax.inject.Provider<FeatureFlagManager> featureFlagManagerProvider,
      javax.inject.Provider<CoroutineDispatcherProvider> dispatcherProvider,
      javax.inject.Provider<ZillowAccountAnalyticsUseCase> zillowAccountAnalyticsUseCaseProvider,
      javax.inject.Provider<UpdatesTabAnalytics> updatesTabAnalyticsProvider,
      javax.inject.Provider<HomeRecommendationsAnalytics> homeRecommendationsAnalyticsProvider,
      javax.inject.Provider<UpdatesTabFavoritesSyncManager> favoritesSyncManagerProvider) {
    // Construction is delegated to the module's Companion_2 method. Its result passes through
    // checkNotNullFromProvides, which throws NullPointerException on null, so callers of get never
    // receive a null view model.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion_2.provide_UpdatesTabComposeViewModel(applicationProvider, repositoryProvider, updatesTabScreenStateBuilderProvider, notificationsModelProvider, bdpNavigationUseCaseProvider, savedSearchAnalyticsProvider, filterScreenNavigationProvider, homeDetailsLauncherProvider, analyticsProvider, telemetryProvider, hiddenHomesInterfaceProvider, savedSearchListActivityLauncherProvider, savedSearchManagerProvider, pushInSavedSearchExperimentProvider, accountScreenNavigationProvider, navigationManagerProvider, featureFlagManagerProvider, dispatcherProvider, zillowAccountAnalyticsUseCaseProvider, updatesTabAnalyticsProvider, homeRecommendationsAnalyticsProvider, favoritesSyncManagerProvider));
  }
}
