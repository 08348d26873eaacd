/*
 * Supplies OwnerDashboardIntentProviderImpl objects. create always returns the single factory in
 * InstanceHolder, and get delegates to newInstance, which builds a new object on each call.
 */
package com.galvedex.android.owner.dashboard;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class OwnerDashboardIntentProviderImpl_Factory implements Factory<OwnerDashboardIntentProviderImpl> {
  public OwnerDashboardIntentProviderImpl_Factory() {
ReaperInternal.logMethodEntry(7564651529383691783L);  }

  @Override
  public OwnerDashboardIntentProviderImpl get() {
    return newInstance();
  }

  public static OwnerDashboardIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardIntentProviderImpl newInstance() {
    return new OwnerDashboardIntentProviderImpl();
  }

  private static final class InstanceHolder {
    private static final OwnerDashboardIntentProviderImpl_Factory INSTANCE;

    static {
ReaperInternal.logMethodEntry(-2861500181073007203L);      INSTANCE = new OwnerDashboardIntentProviderImpl_Factory();
    }
  }
}
