/*
 * Assembles OwnerDashboardNavigator from seven collaborators: an activity provider, a URL builder,
 * home-details and app-shell launchers, account-screen navigation, a navigation manager and an
 * application coroutine scope. Each one arrives as a provider kept in a final field. create()
 * wraps them in a new factory, and get() resolves all seven and passes them to newInstance().
 * newInstance() can also be called directly with objects that are already built, bypassing the
 * providers.
 */
package com.galvedex.android.owner.dashboard.view.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OwnerDashboardNavigator_Factory implements Factory<OwnerDashboardNavigator> {
  /**
   * Provider of the ActivityProvider itself, so resolving it in get() yields the ActivityProvider
   * object, not an activity.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<OwnerDashboardUrlBuilder> urlBuilderProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  /**
   * The navigator receives whatever scope this returns; the factory itself neither creates nor
   * cancels it.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * The parameter order here, in create() and in newInstance() must stay aligned with the
   * OwnerDashboardNavigator constructor. All seven types differ, so a mismatch fails to compile
   * rather than silently swapping values.
   */
  public OwnerDashboardNavigator_Factory(Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    ReaperInternal.logMethodEntry(6782770573610319191L);
    this.activityProvider = activityProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public OwnerDashboardNavigator get() {
    // Providers are resolved left to right on every call, so each navigator gets whatever objects
    // the graph hands out at that moment. This factory caches none of them.
    return newInstance(activityProvider.get(), urlBuilderProvider.get(), homeDetailsLauncherProvider.get(), accountScreenNavigationProvider.get(), navigationManagerProvider.get(), appShellLauncherProvider.get(), appCoroutineScopeProvider.get());
  }

  public static OwnerDashboardNavigator_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new OwnerDashboardNavigator_Factory(activityProvider, urlBuilderProvider, homeDetailsLauncherProvider, accountScreenNavigationProvider, navigationManagerProvider, appShellLauncherProvider, appCoroutineScopeProvider);
  }

  public static OwnerDashboardNavigator newInstance(ActivityProvider activityProvider,
      OwnerDashboardUrlBuilder urlBuilder, HomeDetailsLauncher homeDetailsLauncher,
      AccountScreenNavigation accountScreenNavigation, NavigationManager navigationManager,
      AppShellLauncher appShellLauncher, CoroutineScope appCoroutineScope) {
    // A plain constructor call; this factory applies no null checks to the arguments.
    return new OwnerDashboardNavigator(activityProvider, urlBuilder, homeDetailsLauncher, accountScreenNavigation, navigationManager, appShellLauncher, appCoroutineScope);
  }
}
