/*
 * Supplies HdpMapNavigationUseCaseImpl instances for Dagger. create() stores providers for an
 * ActivityProvider, a CoroutineScope and a Logger. Each get() resolves all three, and
 * newInstance() hands them to the constructor in the same order. The factory holds only the
 * providers, never a built use case.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpMapNavigationUseCaseImpl_Factory implements Factory<HdpMapNavigationUseCaseImpl> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private. A new dependency must be added here, in create(), in get() and in newInstance(),
   * keeping one order across all four.
   */
  private HdpMapNavigationUseCaseImpl_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<Logger> loggerProvider) {
    ReaperInternal.logMethodEntry(6265768094765686717L);
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HdpMapNavigationUseCaseImpl get() {
    // Providers are asked anew on every call. If a provider returns a new object each time, each
    // use case gets its own Logger.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), loggerProvider.get());
  }

  public static HdpMapNavigationUseCaseImpl_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<Logger> loggerProvider) {
    return new HdpMapNavigationUseCaseImpl_Factory(activityProvider, appCoroutineScopeProvider, loggerProvider);
  }

  public static HdpMapNavigationUseCaseImpl newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, Logger logger) {
    return new HdpMapNavigationUseCaseImpl(activityProvider, appCoroutineScope, logger);
  }
}
