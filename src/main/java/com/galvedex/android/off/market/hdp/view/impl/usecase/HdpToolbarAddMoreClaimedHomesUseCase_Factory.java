/*
 * Creates HdpToolbarAddMoreClaimedHomesUseCase objects for Dagger from an ActivityProvider, a
 * CoroutineScope and an AppShellLauncher. create() keeps the three providers, get() resolves them
 * in constructor order, and newInstance() builds the use case from the results.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpToolbarAddMoreClaimedHomesUseCase_Factory implements Factory<HdpToolbarAddMoreClaimedHomesUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * Provider for the AppShellLauncher. It is the only dependency here beyond the ActivityProvider
   * and CoroutineScope pair that HdpActivityResultHandler_Factory also takes.
   */
  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private HdpToolbarAddMoreClaimedHomesUseCase_Factory(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {
    ReaperInternal.logMethodEntry(-7815401700849498323L);
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
  }

  @Override
  public HdpToolbarAddMoreClaimedHomesUseCase get() {
    // All three providers are resolved on every call, and the factory caches nothing. A provider
    // stored as null fails here with a NullPointerException, not in create().
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), appShellLauncherProvider.get());
  }

  public static HdpToolbarAddMoreClaimedHomesUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {
    return new HdpToolbarAddMoreClaimedHomesUseCase_Factory(activityProvider, appCoroutineScopeProvider, appShellLauncherProvider);
  }

  public static HdpToolbarAddMoreClaimedHomesUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, AppShellLauncher appShellLauncher) {
    return new HdpToolbarAddMoreClaimedHomesUseCase(activityProvider, appCoroutineScope, appShellLauncher);
  }
}
