/*
 * Supplies ForSaleHdpEventHandlerImpl instances that wrap one DefaultHdpEventHandler, taken from a
 * provider when get runs or passed directly to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForSaleHdpEventHandlerImpl_Factory implements Factory<ForSaleHdpEventHandlerImpl> {
  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  public ForSaleHdpEventHandlerImpl_Factory(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider) {
    // Logs entry through ReaperInternal with a fixed identifier and then stores the provider
    // without checking it.
    ReaperInternal.logMethodEntry(-7732006631259588129L);
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
  }

  @Override
  public ForSaleHdpEventHandlerImpl get() {
    // Builds a new wrapper on every call. Whether the wrapped handler is shared depends on how the
    // provider is bound.
    return newInstance(defaultHdpEventHandlerProvider.get());
  }

  public static ForSaleHdpEventHandlerImpl_Factory create(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider) {
    return new ForSaleHdpEventHandlerImpl_Factory(defaultHdpEventHandlerProvider);
  }

  public static ForSaleHdpEventHandlerImpl newInstance(
      DefaultHdpEventHandler defaultHdpEventHandler) {
    return new ForSaleHdpEventHandlerImpl(defaultHdpEventHandler);
  }
}
