/*
 * Builds MisoFragmentProviderImpl objects through Dagger's Factory interface. get makes a new
 * object on each call, and create hands out one shared factory held in a lazily loaded holder
 * class.
 */
package com.galvedex.android.miso.impl;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class MisoFragmentProviderImpl_Factory implements Factory<MisoFragmentProviderImpl> {
  public MisoFragmentProviderImpl_Factory() {
    ReaperInternal.logMethodEntry(2544992563090929839L);
  }

  @Override
  public MisoFragmentProviderImpl get() {
    return newInstance();
  }

  public static MisoFragmentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MisoFragmentProviderImpl newInstance() {
    return new MisoFragmentProviderImpl();
  }

  /**
   * The JVM loads this class on the first create call, so the single factory is built once and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final MisoFragmentProviderImpl_Factory INSTANCE;

    static {
      ReaperInternal.logMethodEntry(4579066108547409973L);
      INSTANCE = new MisoFragmentProviderImpl_Factory();
    }
  }
}
