/*
 * Builds the dashboard navigator from eight dependencies, including an activity provider, a URL
 * builder, launchers for home details and the app shell, account screen navigation, a navigation
 * manager, a coroutine scope and a time provider. create is the only public way to get a factory,
 * because the constructor is private. get reads each of the eight providers in declaration order
 * and hands the values to newInstance, which constructs a new navigator. None of the dependencies
 * is resolved until get is called.
 */
package com.galvedex.android.owner.dashboard.navigation.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder;
import com.galvedex.android.time.TimeProvider;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OwnerDashboardNavigatorImpl_Factory implements Factory<OwnerDashboardNavigatorImpl> {
  /**
   * Each field keeps the provider itself rather than its value, so every navigator gets freshly
   * read dependencies.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<OwnerDashboardUrlBuilder> urlBuilderProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * Only stores the eight providers and does no other work here, so building a factory never
   * triggers dependency creation.
   */
  private OwnerDashboardNavigatorImpl_Factory(Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<TimeProvider> timeProvider) {
    ReaperInternal.logMethodEntry(4930310405847620316L);
    this.activityProvider = activityProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * Reads all eight providers on each call and constructs a new navigator, even when a provider
   * returns the same object as before.
   */
  @Override
  public OwnerDashboardNavigatorImpl get() {
    return newInstance(activityProvider.get(), urlBuilderProvider.get(), homeDetailsLauncherProvider.get(), accountScreenNavigationProvider.get(), navigationManagerProvider.get(), appShellLauncherProvider.get(), appCoroutineScopeProvider.get(), timeProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance. Reordering any one
   * of these lists would pass a provider to the wrong parameter.
   */
  public static OwnerDashboardNavigatorImpl_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<TimeProvider> timeProvider) {
    return new OwnerDashboardNavigatorImpl_Factory(activityProvider, urlBuilderProvider, homeDetailsLauncherProvider, accountScreenNavigationProvider, navigationManagerProvider, appShellLauncherProvider, appCoroutineScopeProvider, timeProvider);
  }

  /**
   * Builds a navigator directly from values that are already resolved, which skips the providers.
   * The arguments go to the navigator constructor unchanged and in the same order.
   */
  public static OwnerDashboardNavigatorImpl newInstance(ActivityProvider activityProvider,
      OwnerDashboardUrlBuilder urlBuilder, HomeDetailsLauncher homeDetailsLauncher,
      AccountScreenNavigation accountScreenNavigation, NavigationManager navigationManager,
      AppShellLauncher appShellLauncher, CoroutineScope appCoroutineScope,
      TimeProvider timeProvider) {
    return new OwnerDashboardNavigatorImpl(activityProvider, urlBuilder, homeDetailsLauncher, accountScreenNavigation, navigationManager, appShellLauncher, appCoroutineScope, timeProvider);
  }
}
