/*
 * Builds launchers around a dashboard fragment provider. The private constructor leaves create as
 * the only way to get a factory. get then reads the fragment provider each time it is called and
 * passes it to newInstance, which constructs a new launcher.
 */
package com.galvedex.android.owner.dashboard.navigation.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerDashboardLauncherImpl_Factory implements Factory<OwnerDashboardLauncherImpl> {
  private final Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider;

  private OwnerDashboardLauncherImpl_Factory(
      Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider) {
    ReaperInternal.logMethodEntry(-2589695860180150443L);
    this.ownerDashboardFragmentProvider = ownerDashboardFragmentProvider;
  }

  /**
   * Each call yields a new launcher, even if the provider returns the same fragment provider every
   * time.
   */
  @Override
  public OwnerDashboardLauncherImpl get() {
    return newInstance(ownerDashboardFragmentProvider.get());
  }

  public static OwnerDashboardLauncherImpl_Factory create(
      Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider) {
    return new OwnerDashboardLauncherImpl_Factory(ownerDashboardFragmentProvider);
  }

  /**
   * Can be called directly to build a launcher from a fragment provider that the caller already
   * has.
   */
  public static OwnerDashboardLauncherImpl newInstance(
      OwnerDashboardFragmentProvider ownerDashboardFragmentProvider) {
    return new OwnerDashboardLauncherImpl(ownerDashboardFragmentProvider);
  }
}
