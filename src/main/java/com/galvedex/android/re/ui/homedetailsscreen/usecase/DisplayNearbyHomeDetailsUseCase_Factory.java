/*
 * Supplies DisplayNearbyHomeDetailsUseCase instances from three stored providers: an
 * ActivityProvider, a HomeDetailsLauncher and a CoroutineScope. get() resolves all three and hands
 * them to newInstance, which only runs the constructor. The factory holds no state beyond the
 * providers, and create is a static shortcut to the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DisplayNearbyHomeDetailsUseCase_Factory implements Factory<DisplayNearbyHomeDetailsUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public DisplayNearbyHomeDetailsUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    // The Reaper entry log takes only a constant and touches none of the fields, so it can run
    // before they are assigned.
    ReaperInternal.logMethodEntry(8193255298092277329L);
    this.activityProvider = activityProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public DisplayNearbyHomeDetailsUseCase get() {
    // Java evaluates arguments left to right, so each time a new use case is built the activity,
    // launcher and scope providers are queried in that order.
    return newInstance(activityProvider.get(), homeDetailsLauncherProvider.get(), appCoroutineScopeProvider.get());
  }

  public static DisplayNearbyHomeDetailsUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new DisplayNearbyHomeDetailsUseCase_Factory(activityProvider, homeDetailsLauncherProvider, appCoroutineScopeProvider);
  }

  public static DisplayNearbyHomeDetailsUseCase newInstance(ActivityProvider activityProvider,
      HomeDetailsLauncher homeDetailsLauncher, CoroutineScope appCoroutineScope) {
    return new DisplayNearbyHomeDetailsUseCase(activityProvider, homeDetailsLauncher, appCoroutineScope);
  }
}
