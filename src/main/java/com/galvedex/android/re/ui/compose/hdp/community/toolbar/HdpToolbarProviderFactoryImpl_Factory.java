/*
 * Supplies HdpToolbarProviderFactoryImpl objects through Dagger's Factory interface. create()
 * returns one shared factory, while each get() call builds a new instance through newInstance()
 * and caches nothing.
 */
package com.galvedex.android.re.ui.compose.hdp.community.toolbar;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class HdpToolbarProviderFactoryImpl_Factory implements Factory<HdpToolbarProviderFactoryImpl> {
  public HdpToolbarProviderFactoryImpl_Factory() {
    ReaperInternal.logMethodEntry(236890569481922659L);
  }

  @Override
  public HdpToolbarProviderFactoryImpl get() {
    return newInstance();
  }

  public static HdpToolbarProviderFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HdpToolbarProviderFactoryImpl newInstance() {
    return new HdpToolbarProviderFactoryImpl();
  }

  /**
   * The holder class is loaded on the first create() call, so the JVM builds the shared factory
   * once, on demand, under its class-initialisation lock.
   */
  private static final class InstanceHolder {
    static {
      ReaperInternal.logMethodEntry(8534441710392500849L);
    }

    static final HdpToolbarProviderFactoryImpl_Factory INSTANCE = new HdpToolbarProviderFactoryImpl_Factory();
  }
}
