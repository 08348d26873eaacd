/*
 * Supplies PriceChangeTypeAdapterImpl objects to Dagger. Because the adapter's constructor takes
 * no arguments, a single lazily built factory can be shared, while get() still returns a new
 * adapter on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class PriceChangeTypeAdapterImpl_Factory implements Factory<PriceChangeTypeAdapterImpl> {
  public PriceChangeTypeAdapterImpl_Factory() {
    ReaperInternal.logMethodEntry(-5831591682752000020L);
  }

  @Override
  public PriceChangeTypeAdapterImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same factory. The holder class, and so the instance, comes into being on
   * the first call.
   */
  public static PriceChangeTypeAdapterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceChangeTypeAdapterImpl newInstance() {
    return new PriceChangeTypeAdapterImpl();
  }

  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(-5977511532150512805L);
    }

    static final PriceChangeTypeAdapterImpl_Factory INSTANCE = new PriceChangeTypeAdapterImpl_Factory();
  }
}
