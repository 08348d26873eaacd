/*
 * Supplies OwnerDashboardFragmentProviderImpl objects. create returns one shared factory held in a
 * holder class, while get and newInstance build a new instance with no dependencies on every call.
 */
package com.galvedex.android.owner.dashboard;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class OwnerDashboardFragmentProviderImpl_Factory implements Factory<OwnerDashboardFragmentProviderImpl> {
  public OwnerDashboardFragmentProviderImpl_Factory() {
ReaperInternal.logMethodEntry(7574462122847365995L);  }

  @Override
  public OwnerDashboardFragmentProviderImpl get() {
    return newInstance();
  }

  public static OwnerDashboardFragmentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerDashboardFragmentProviderImpl newInstance() {
    return new OwnerDashboardFragmentProviderImpl();
  }

  /**
   * The holder is loaded only when create first reads INSTANCE, and class initialization runs
   * once, so create hands out the same factory every time.
   */
  private static final class InstanceHolder {
    private static final OwnerDashboardFragmentProviderImpl_Factory INSTANCE;

    static {
ReaperInternal.logMethodEntry(6245683404535799719L);      INSTANCE = new OwnerDashboardFragmentProviderImpl_Factory();
    }
  }
}
