/*
 * Adapts HdpNavigationStateHandlerImpl_Factory to the HdpNavigationStateHandler.Factory interface:
 * create(reloadHandler) delegates to the wrapped factory's get. createFactoryProvider wraps a
 * single adapter in a Provider that returns that same instance on every request.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.HdpNavigationStateHandler;
import com.galvedex.android.re.ui.homedetailsscreen.HdpReloadHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HdpNavigationStateHandlerImpl_FactoryImpl_Impl implements HdpNavigationStateHandler.Factory {
  private final HdpNavigationStateHandlerImpl_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an adapter only through createFactoryProvider. Entry
   * is logged before the delegate is stored.
   */
  HdpNavigationStateHandlerImpl_FactoryImpl_Impl(HdpNavigationStateHandlerImpl_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(7578499861783965462L);this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpNavigationStateHandlerImpl create(HdpReloadHandler hdpReloadHandler) {
    return delegateFactory.get(hdpReloadHandler);
  }

  public static Provider<Object> createFactoryProvider(
      HdpNavigationStateHandlerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new HdpNavigationStateHandlerImpl_FactoryImpl_Impl(delegateFactory));
  }
}
