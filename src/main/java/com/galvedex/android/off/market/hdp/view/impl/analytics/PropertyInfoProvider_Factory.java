/*
 * Dagger factory for PropertyInfoProvider, which takes no dependencies, so get() builds a new
 * instance on every call.
 */
package com.galvedex.android.off.market.hdp.view.impl.analytics;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class PropertyInfoProvider_Factory implements Factory<PropertyInfoProvider> {
  public PropertyInfoProvider_Factory() {
    ReaperInternal.logMethodEntry(-4953788897600603979L);
  }

  @Override
  public PropertyInfoProvider get() {
    return newInstance();
  }

  public static PropertyInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyInfoProvider newInstance() {
    return new PropertyInfoProvider();
  }

  /**
   * Holder class, so the one shared factory is created only when create() first runs.
   */
  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(-7717085333349835951L);
    }

    static final PropertyInfoProvider_Factory INSTANCE = new PropertyInfoProvider_Factory();
  }
}
