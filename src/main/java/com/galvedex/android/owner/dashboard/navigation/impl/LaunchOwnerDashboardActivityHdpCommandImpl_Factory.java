/*
 * Builds launch commands that each wrap a navigation use case. create stores a provider, get pulls
 * the use case from that provider on every call, and newInstance builds a command directly from a
 * ready use case.
 */
package com.galvedex.android.owner.dashboard.navigation.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchOwnerDashboardActivityHdpCommandImpl_Factory implements Factory<LaunchOwnerDashboardActivityHdpCommandImpl> {
  /**
   * The use case is read only when get runs, not when the factory is created.
   */
  private final Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider;

  private LaunchOwnerDashboardActivityHdpCommandImpl_Factory(
      Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider) {
    ReaperInternal.logMethodEntry(-8167770535710380672L);
    this.ownerDashboardNavigationUseCaseProvider = ownerDashboardNavigationUseCaseProvider;
  }

  /**
   * Every call constructs a new command around the provider's current use case.
   */
  @Override
  public LaunchOwnerDashboardActivityHdpCommandImpl get() {
    return newInstance(ownerDashboardNavigationUseCaseProvider.get());
  }

  public static LaunchOwnerDashboardActivityHdpCommandImpl_Factory create(
      Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider) {
    return new LaunchOwnerDashboardActivityHdpCommandImpl_Factory(ownerDashboardNavigationUseCaseProvider);
  }

  /**
   * Builds a command without a provider, which is useful when the caller already holds the use
   * case.
   */
  public static LaunchOwnerDashboardActivityHdpCommandImpl newInstance(
      OwnerDashboardNavigationUseCase ownerDashboardNavigationUseCase) {
    return new LaunchOwnerDashboardActivityHdpCommandImpl(ownerDashboardNavigationUseCase);
  }
}
