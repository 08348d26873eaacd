/*
 * Supplies HdpToolbarAddMoreClaimedHomesUseCase from an ActivityProvider, a CoroutineScope and an
 * AppShellLauncher. The three providers are fixed at construction. get() asks each for an
 * instance, activity first and launcher last, and newInstance feeds them to the use case
 * constructor, so every call gives a new use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpToolbarAddMoreClaimedHomesUseCase_Factory implements Factory<HdpToolbarAddMoreClaimedHomesUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  public HdpToolbarAddMoreClaimedHomesUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {
    // Entry is logged with a constant identifier before the fields are assigned, and the call
    // receives none of the providers.
    ReaperInternal.logMethodEntry(8446842471585019367L);
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
  }

  @Override
  public HdpToolbarAddMoreClaimedHomesUseCase get() {
    // The argument order here must match newInstance, which in turn must match the use case
    // constructor: activity, scope, launcher.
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
    // Static path that skips the providers when the three dependencies are already resolved.
    return new HdpToolbarAddMoreClaimedHomesUseCase(activityProvider, appCoroutineScope, appShellLauncher);
  }
}
