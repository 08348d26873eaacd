/*
 * Supplies OwnerDashboardNavigationReducer to a Dagger graph and needs no inputs: create() returns
 * one shared factory, and every get() builds a fresh reducer through newInstance().
 */
package com.galvedex.android.owner.dashboard.view;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class OwnerDashboardNavigationReducer_Factory implements Factory<OwnerDashboardNavigationReducer> {
  public OwnerDashboardNavigationReducer_Factory() {
    ReaperInternal.logMethodEntry(8398379038851086084L);
  }

  @Override
  public OwnerDashboardNavigationReducer get() {
    return newInstance();
  }

  public static OwnerDashboardNavigationReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardNavigationReducer newInstance() {
    return new OwnerDashboardNavigationReducer();
  }

  /**
   * JVM class initialization runs this block once, on the first create() call, so the shared
   * factory is made lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final OwnerDashboardNavigationReducer_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(1603218513940694840L);
      INSTANCE = new OwnerDashboardNavigationReducer_Factory();
    }
  }
}
