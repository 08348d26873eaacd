/*
 * Supplies OwnerDashboardNavigatorImpl to Dagger from eleven providers. They cover activity
 * access, URL building, screen launchers, navigation, coroutine scope and dispatchers, time, and
 * questionnaire navigation. create only wraps the providers. get resolves each of them in a fixed
 * order and hands the results to newInstance, which invokes the constructor. newInstance can also
 * be called on its own with already-built dependencies, skipping the providers.
 */
package com.galvedex.android.owner.dashboard.core.navigation.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.miso.questionnaire.domain.usecase.MisoQuestionnaireNavigationUseCase;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.owner.dashboard.core.domain.OwnerDashboardUrlBuilder;
import com.galvedex.android.owner.dashboard.core.navigation.OdashMisoNavigator;
import com.galvedex.android.time.TimeProvider;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for creating instances of {@link OwnerDashboardNavigatorImpl}.
 */
public final class OwnerDashboardNavigatorImpl_Factory implements Factory<OwnerDashboardNavigatorImpl> {
  /**
   * Each field holds an unresolved provider; nothing is fetched until get runs.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<OwnerDashboardUrlBuilder> urlBuilderProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * Despite its name, this field is a Provider of TimeProvider. Calling get on it yields the
   * TimeProvider itself, which newInstance receives under the same name.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<MisoQuestionnaireNavigationUseCase> misoQuestionnaireNavigationUseCaseProvider;

  /**
   * Holds a Provider of CoroutineDispatcherProvider. Resolving it gives the dispatcher provider
   * object, not a dispatcher, and newInstance takes that object as its dispatcher parameter.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<OdashMisoNavigator> odashMisoNavigatorProvider;

  /**
   * Private and reached only through create. It copies the eleven providers into final fields
   * without calling get on any of them, so building the factory creates no dependencies.
   */
  private OwnerDashboardNavigatorImpl_Factory(Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<TimeProvider> timeProvider,
      Provider<MisoQuestionnaireNavigationUseCase> misoQuestionnaireNavigationUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<OdashMisoNavigator> odashMisoNavigatorProvider) {
    // Reports entry to ReaperInternal before any field is set, passing the long argument
    // unchanged.
    ReaperInternal.logMethodEntry(-7402705615282580721L);
    this.activityProvider = activityProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.timeProvider = timeProvider;
    this.misoQuestionnaireNavigationUseCaseProvider = misoQuestionnaireNavigationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.odashMisoNavigatorProvider = odashMisoNavigatorProvider;
  }

  /**
   * Each call resolves all eleven providers again, in field order, and builds a new navigator. The
   * providers' own scoping decides whether navigators share dependencies.
   */
  @Override
  public OwnerDashboardNavigatorImpl get() {
    return newInstance(
        activityProvider.get(),
        urlBuilderProvider.get(),
        homeDetailsLauncherProvider.get(),
        accountScreenNavigationProvider.get(),
        navigationManagerProvider.get(),
        appShellLauncherProvider.get(),
        appCoroutineScopeProvider.get(),
        timeProvider.get(),
        misoQuestionnaireNavigationUseCaseProvider.get(),
        dispatcherProvider.get(),
        odashMisoNavigatorProvider.get());
  }

  /**
   * Static entry point paired with the private constructor. It takes the providers in the same
   * order in which newInstance takes their resolved values.
   */
  public static OwnerDashboardNavigatorImpl_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<TimeProvider> timeProvider,
      Provider<MisoQuestionnaireNavigationUseCase> misoQuestionnaireNavigationUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<OdashMisoNavigator> odashMisoNavigatorProvider) {
    return new OwnerDashboardNavigatorImpl_Factory(activityProvider, urlBuilderProvider, homeDetailsLauncherProvider, accountScreenNavigationProvider, navigationManagerProvider, appShellLauncherProvider, appCoroutineScopeProvider, timeProvider, misoQuestionnaireNavigationUseCaseProvider, dispatcherProvider, odashMisoNavigatorProvider);
  }

  /**
   * All eleven parameter types differ, so swapping arguments here or in get fails to compile.
   * Adding a dependency means extending the fields, the constructor, create, get and this method
   * together.
   */
  public static OwnerDashboardNavigatorImpl newInstance(ActivityProvider activityProvider,
      OwnerDashboardUrlBuilder urlBuilder, HomeDetailsLauncher homeDetailsLauncher,
      AccountScreenNavigation accountScreenNavigation, NavigationManager navigationManager,
      AppShellLauncher appShellLauncher, CoroutineScope appCoroutineScope, TimeProvider timeProvider,
      MisoQuestionnaireNavigationUseCase misoQuestionnaireNavigationUseCase,
      CoroutineDispatcherProvider dispatcher, OdashMisoNavigator odashMisoNavigator) {
    return new OwnerDashboardNavigatorImpl(activityProvider, urlBuilder, homeDetailsLauncher, accountScreenNavigation, navigationManager, appShellLauncher, appCoroutineScope, timeProvider, misoQuestionnaireNavigationUseCase, dispatcher, odashMisoNavigator);
  }
}
