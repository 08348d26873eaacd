/*
 * Builds the dashboard navigation use case from four dependencies: an activity provider, an intent
 * provider, a logger and a coroutine scope. create captures a provider for each dependency, and
 * get reads all four, in that order, each time it is called. newInstance then passes them to the
 * use case constructor. Because the factory stores providers rather than values, a dependency is
 * resolved only when get runs.
 */
package com.galvedex.android.owner.dashboard.navigation.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.owner.dashboard.view.OwnerDashboardIntentProvider;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OwnerDashboardNavigationUseCaseImpl_Factory implements Factory<OwnerDashboardNavigationUseCaseImpl> {
  /**
   * The activity provider type is written with its full package name here, and the code means the
   * same class as the import.
   */
  private final Provider<com.galvedex.android.activity.ActivityProvider> activityProvider;

  private final Provider<OwnerDashboardIntentProvider> ownerDashboardIntentProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private OwnerDashboardNavigationUseCaseImpl_Factory(
      Provider<com.galvedex.android.activity.ActivityProvider> activityProvider,
      Provider<OwnerDashboardIntentProvider> ownerDashboardIntentProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> appCoroutineScopeProvider) {
    ReaperInternal.logMethodEntry(-332728263241128100L);
    this.activityProvider = activityProvider;
    this.ownerDashboardIntentProvider = ownerDashboardIntentProvider;
    this.loggerProvider = loggerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  /**
   * Each call builds a new use case from whatever the four providers return at that moment.
   */
  @Override
  public OwnerDashboardNavigationUseCaseImpl get() {
    return newInstance(activityProvider.get(), ownerDashboardIntentProvider.get(), loggerProvider.get(), appCoroutineScopeProvider.get());
  }

  public static OwnerDashboardNavigationUseCaseImpl_Factory create(
      Provider<com.galvedex.android.activity.ActivityProvider> activityProvider,
      Provider<OwnerDashboardIntentProvider> ownerDashboardIntentProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new OwnerDashboardNavigationUseCaseImpl_Factory(activityProvider, ownerDashboardIntentProvider, loggerProvider, appCoroutineScopeProvider);
  }

  /**
   * The parameter order must match the use case constructor, because all four values go through to
   * it unchanged and in the same order.
   */
  public static OwnerDashboardNavigationUseCaseImpl newInstance(
      com.galvedex.android.activity.ActivityProvider activityProvider,
      OwnerDashboardIntentProvider ownerDashboardIntentProvider, Logger logger,
      CoroutineScope appCoroutineScope) {
    return new OwnerDashboardNavigationUseCaseImpl(activityProvider, ownerDashboardIntentProvider, logger, appCoroutineScope);
  }
}
