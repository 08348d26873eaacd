/*
 * Constructs HdpMapNavigationUseCase from an ActivityProvider and a CoroutineScope. create or the
 * constructor stores both providers. get() reads each once, in that order, and newInstance passes
 * them to the use case constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpMapNavigationUseCase_Factory implements Factory<HdpMapNavigationUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public HdpMapNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    // Instrumentation entry log with a fixed constant. It reads no argument and runs before both
    // fields are assigned.
    ReaperInternal.logMethodEntry(-1844548159300942549L);
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public HdpMapNavigationUseCase get() {
    // Every call produces a separate use case object, and the activity provider is resolved before
    // the scope provider.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get());
  }

  public static HdpMapNavigationUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new HdpMapNavigationUseCase_Factory(activityProvider, appCoroutineScopeProvider);
  }

  public static HdpMapNavigationUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope) {
    return new HdpMapNavigationUseCase(activityProvider, appCoroutineScope);
  }
}
