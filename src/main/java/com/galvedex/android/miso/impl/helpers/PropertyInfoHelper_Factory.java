/*
 * Builds PropertyInfoHelper objects through Dagger's Factory interface. get returns a new helper
 * on each call, and create returns a single shared factory from the holder class.
 */
package com.galvedex.android.miso.impl.helpers;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class PropertyInfoHelper_Factory implements Factory<PropertyInfoHelper> {
  public PropertyInfoHelper_Factory() {
    ReaperInternal.logMethodEntry(-7474830575397400144L);
  }

  @Override
  public PropertyInfoHelper get() {
    return newInstance();
  }

  public static PropertyInfoHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyInfoHelper newInstance() {
    return new PropertyInfoHelper();
  }

  /**
   * Holds the shared factory, which is built when create first touches this class.
   */
  private static final class InstanceHolder {
    static final PropertyInfoHelper_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(351684922200878427L);
      INSTANCE = new PropertyInfoHelper_Factory();
    }
  }
}
