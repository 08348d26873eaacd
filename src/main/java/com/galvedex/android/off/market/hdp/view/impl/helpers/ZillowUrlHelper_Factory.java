/*
 * Supplies URL helper objects, which take no dependencies, through one shared factory. create
 * returns that lazily built factory, while get and newInstance construct a new helper on every
 * call.
 */
package com.galvedex.android.off.market.hdp.view.impl.helpers;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class ZillowUrlHelper_Factory implements Factory<ZillowUrlHelper> {
  public ZillowUrlHelper_Factory() {
    ReaperInternal.logMethodEntry(-4571307306517762215L);
  }

  @Override
  public ZillowUrlHelper get() {
    return newInstance();
  }

  public static ZillowUrlHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZillowUrlHelper newInstance() {
    return new ZillowUrlHelper();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is built
   * once, lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final ZillowUrlHelper_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(8058679554195318233L);
      INSTANCE = new ZillowUrlHelper_Factory();
    }
  }
}
