/*
 * Adapts BdpEventHandler_Factory to the BdpEventHandler.Factory interface, so that injection sites
 * receive a factory taking only the media module list.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;

/**
 * Implements BdpEventHandler.Factory by forwarding create to the delegate, which supplies every
 * dependency except the media module list.
 */
public final class BdpEventHandler_Factory_Impl implements BdpEventHandler.Factory {
  private final BdpEventHandler_Factory delegateFactory;

  BdpEventHandler_Factory_Impl(BdpEventHandler_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(7195039874672350249L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BdpEventHandler create(List<? extends HdpModuleType> mediaModules) {
    return delegateFactory.get(mediaModules);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every injection of the returned provider
   * yields that same adapter. The handlers it creates are still new on each create call, because
   * the delegate calls newInstance each time.
   */
  public static Provider<BdpEventHandler.Factory> createFactoryProvider(
      BdpEventHandler_Factory delegateFactory) {
    return InstanceFactory.create(new BdpEventHandler_Factory_Impl(delegateFactory));
  }
}
