/*
 * Supplies OwnerDashboardLauncherImpl and needs no inputs: create() returns a single factory built
 * on first use, and each get() constructs a new launcher through newInstance().
 */
package com.galvedex.android.owner.dashboard.view.navigation;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class OwnerDashboardLauncherImpl_Factory implements Factory<OwnerDashboardLauncherImpl> {
  public OwnerDashboardLauncherImpl_Factory() {
    ReaperInternal.logMethodEntry(3974864641811925526L);
  }

  @Override
  public OwnerDashboardLauncherImpl get() {
    return newInstance();
  }

  public static OwnerDashboardLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardLauncherImpl newInstance() {
    return new OwnerDashboardLauncherImpl();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the static block, including its logging
   * call, runs once.
   */
  private static final class InstanceHolder {
    static final OwnerDashboardLauncherImpl_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(3403796343109088034L);
      INSTANCE = new OwnerDashboardLauncherImpl_Factory();
    }
  }
}
