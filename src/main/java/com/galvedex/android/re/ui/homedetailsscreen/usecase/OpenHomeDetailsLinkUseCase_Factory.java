/*
 * Builds OpenHomeDetailsLinkUseCase with no per-call argument, so it implements Dagger's Factory
 * and is itself a provider that other factories can take as input. Each get asks the activity
 * provider, the app coroutine scope provider and the home details launcher provider once, in that
 * order, and passes the results to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OpenHomeDetailsLinkUseCase_Factory implements Factory<OpenHomeDetailsLinkUseCase> {
  /**
   * This holds a provider of ActivityProvider rather than an activity, so building this factory
   * captures no activity itself.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  public OpenHomeDetailsLinkUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    ReaperInternal.logMethodEntry(-4049673411237896253L);
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
  }

  @Override
  public OpenHomeDetailsLinkUseCase get() {
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), homeDetailsLauncherProvider.get());
  }

  public static OpenHomeDetailsLinkUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    return new OpenHomeDetailsLinkUseCase_Factory(activityProvider, appCoroutineScopeProvider, homeDetailsLauncherProvider);
  }

  /**
   * A direct constructor call with ready instances, in the order activity provider, scope,
   * launcher, the same order get uses.
   */
  public static OpenHomeDetailsLinkUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, HomeDetailsLauncher homeDetailsLauncher) {
    return new OpenHomeDetailsLinkUseCase(activityProvider, appCoroutineScope, homeDetailsLauncher);
  }
}
