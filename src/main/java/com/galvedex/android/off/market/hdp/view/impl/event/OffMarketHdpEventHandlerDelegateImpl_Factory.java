/*
 * Dagger factory that builds OffMarketHdpEventHandlerDelegateImpl from a default event handler and
 * an off-market event handler. It holds a provider for each, and get() draws one value from each
 * provider on every call before passing the pair to newInstance.
 */
package com.galvedex.android.off.market.hdp.view.impl.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffMarketHdpEventHandlerDelegateImpl_Factory implements Factory<OffMarketHdpEventHandlerDelegateImpl> {
  private final Provider<DefaultHdpEventHandler> defaultEventHandlerProvider;

  private final Provider<OffMarketHdpEventHandler> offMarketHdpEventHandlerProvider;

  private OffMarketHdpEventHandlerDelegateImpl_Factory(
      Provider<DefaultHdpEventHandler> defaultEventHandlerProvider,
      Provider<OffMarketHdpEventHandler> offMarketHdpEventHandlerProvider) {
    ReaperInternal.logMethodEntry(150192511800417966L);
    this.defaultEventHandlerProvider = defaultEventHandlerProvider;
    this.offMarketHdpEventHandlerProvider = offMarketHdpEventHandlerProvider;
  }

  @Override
  public OffMarketHdpEventHandlerDelegateImpl get() {
    // The providers are asked again on each call, so whether handlers are shared between instances
    // depends on how those providers are scoped.
    return newInstance(defaultEventHandlerProvider.get(), offMarketHdpEventHandlerProvider.get());
  }

  public static OffMarketHdpEventHandlerDelegateImpl_Factory create(
      Provider<DefaultHdpEventHandler> defaultEventHandlerProvider,
      Provider<OffMarketHdpEventHandler> offMarketHdpEventHandlerProvider) {
    // Returns a new factory on every call, wrapping the given providers.
    return new OffMarketHdpEventHandlerDelegateImpl_Factory(defaultEventHandlerProvider, offMarketHdpEventHandlerProvider);
  }

  public static OffMarketHdpEventHandlerDelegateImpl newInstance(
      DefaultHdpEventHandler defaultEventHandler, OffMarketHdpEventHandler offMarketHdpEventHandler) {
    return new OffMarketHdpEventHandlerDelegateImpl(defaultEventHandler, offMarketHdpEventHandler);
  }
}
