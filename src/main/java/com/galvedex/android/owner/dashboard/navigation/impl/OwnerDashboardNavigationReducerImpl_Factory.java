/*
 * Builds navigation reducers, which need no dependencies. create returns one shared factory, and
 * each get or newInstance call constructs a new reducer.
 */
package com.galvedex.android.owner.dashboard.navigation.impl;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class OwnerDashboardNavigationReducerImpl_Factory implements Factory<OwnerDashboardNavigationReducerImpl> {
  public OwnerDashboardNavigationReducerImpl_Factory() {
    ReaperInternal.logMethodEntry(-6378020647609745344L);
  }

  @Override
  public OwnerDashboardNavigationReducerImpl get() {
    return newInstance();
  }

  /**
   * Returns the holder's instance, so the factory is created on the first call and later calls
   * reuse it. The public constructor still allows separate factories.
   */
  public static OwnerDashboardNavigationReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardNavigationReducerImpl newInstance() {
    return new OwnerDashboardNavigationReducerImpl();
  }

  /**
   * Java initializes this class only when INSTANCE is first read, which makes that first creation
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final OwnerDashboardNavigationReducerImpl_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(5386182350222916059L);
      INSTANCE = new OwnerDashboardNavigationReducerImpl_Factory();
    }
  }
}
