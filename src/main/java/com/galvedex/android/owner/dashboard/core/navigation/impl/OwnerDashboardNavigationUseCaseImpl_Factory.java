/*
 * Builds OwnerDashboardNavigationUseCaseImpl instances for Dagger from four providers. create
 * stores the providers without resolving them. get resolves each one at call time and passes the
 * results to newInstance, which calls the constructor directly. newInstance can also be called
 * with ready-made objects.
 */
package com.galvedex.android.owner.dashboard.core.navigation.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardIntentProvider;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for creating instances of {@link OwnerDashboardNavigationUseCaseImpl}.
 */
public final class OwnerDashboardNavigationUseCaseImpl_Factory implements Factory<OwnerDashboardNavigationUseCaseImpl> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<OwnerDashboardIntentProvider> ownerDashboardIntentProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * Private, so instances come only through create. It only stores the providers and resolves none
   * of them.
   */
  private OwnerDashboardNavigationUseCaseImpl_Factory(Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardIntentProvider> ownerDashboardIntentProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> appCoroutineScopeProvider) {
    ReaperInternal.logMethodEntry(-4915317060799903211L);
    this.activityProvider = activityProvider;
    this.ownerDashboardIntentProvider = ownerDashboardIntentProvider;
    this.loggerProvider = loggerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  /**
   * Resolves all four providers on every call. Whether the returned object shares dependencies
   * with earlier ones depends on how each provider is scoped.
   */
  @Override
  public OwnerDashboardNavigationUseCaseImpl get() {
    return newInstance(
        activityProvider.get(),
        ownerDashboardIntentProvider.get(),
        loggerProvider.get(),
        appCoroutineScopeProvider.get());
  }

  public static OwnerDashboardNavigationUseCaseImpl_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<OwnerDashboardIntentProvider> ownerDashboardIntentProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new OwnerDashboardNavigationUseCaseImpl_Factory(activityProvider, ownerDashboardIntentProvider, loggerProvider, appCoroutineScopeProvider);
  }

  /**
   * The four parameter types all differ, so passing them out of order fails to compile rather than
   * wiring the use case wrongly.
   */
  public static OwnerDashboardNavigationUseCaseImpl newInstance(ActivityProvider activityProvider,
      OwnerDashboardIntentProvider ownerDashboardIntentProvider, Logger logger,
      CoroutineScope appCoroutineScope) {
    return new OwnerDashboardNavigationUseCaseImpl(activityProvider, ownerDashboardIntentProvider, logger, appCoroutineScope);
  }
}
