/*
 * Builds ForSaleHdpWebViewEventHandlerImpl objects for Dagger. The factory keeps one provider for
 * DefaultHdpWebViewEventHandler. Each get() takes a value from that provider and passes it to
 * newInstance, which calls the handler's constructor directly.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForSaleHdpWebViewEventHandlerImpl_Factory implements Factory<ForSaleHdpWebViewEventHandlerImpl> {
  private final Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider;

  public ForSaleHdpWebViewEventHandlerImpl_Factory(
      Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider) {
    ReaperInternal.logMethodEntry(-2835661138764836878L);
    this.defaultHdpWebViewEventHandlerProvider = defaultHdpWebViewEventHandlerProvider;
  }

  @Override
  public ForSaleHdpWebViewEventHandlerImpl get() {
    // The provider is asked again on every call. Whether handlers share one
    // DefaultHdpWebViewEventHandler therefore depends on how that provider is scoped, not on this
    // factory.
    return newInstance(defaultHdpWebViewEventHandlerProvider.get());
  }

  public static ForSaleHdpWebViewEventHandlerImpl_Factory create(
      Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider) {
    return new ForSaleHdpWebViewEventHandlerImpl_Factory(defaultHdpWebViewEventHandlerProvider);
  }

  public static ForSaleHdpWebViewEventHandlerImpl newInstance(
      DefaultHdpWebViewEventHandler defaultHdpWebViewEventHandler) {
    return new ForSaleHdpWebViewEventHandlerImpl(defaultHdpWebViewEventHandler);
  }
}
