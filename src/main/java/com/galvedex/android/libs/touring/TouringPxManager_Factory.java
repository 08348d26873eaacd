/*
 * Dagger factory for TouringPxManager, which needs no dependencies. get() builds a new manager on
 * every call, while create() hands out one shared factory.
 */
package com.galvedex.android.libs.touring;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class TouringPxManager_Factory implements Factory<TouringPxManager> {
  public TouringPxManager_Factory() {
    ReaperInternal.logMethodEntry(6928594138407257122L);
  }

  @Override
  public TouringPxManager get() {
    return newInstance();
  }

  public static TouringPxManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TouringPxManager newInstance() {
    return new TouringPxManager();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization runs that setup once across threads.
   */
  private static final class InstanceHolder {
    static final TouringPxManager_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(8779753761091321238L);
      INSTANCE = new TouringPxManager_Factory();
    }
  }
}
