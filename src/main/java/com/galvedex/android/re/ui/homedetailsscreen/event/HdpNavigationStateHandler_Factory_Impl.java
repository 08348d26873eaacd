/*
 * Adapts HdpNavigationStateHandler_Factory to the HdpNavigationStateHandler.Factory interface:
 * create(viewModel) forwards to the delegate's get. createFactoryProvider wraps a single adapter
 * in an InstanceFactory, so every request through that provider returns the same adapter object.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HdpNavigationStateHandler_Factory_Impl implements HdpNavigationStateHandler.Factory {
  private final HdpNavigationStateHandler_Factory delegateFactory;

  HdpNavigationStateHandler_Factory_Impl(HdpNavigationStateHandler_Factory delegateFactory) {
    ReaperInternal.logMethodEntry(-4724344696368418456L);
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpNavigationStateHandler create(HdpComposeViewModel viewModel) {
    // Each call builds a new handler for the given view model; only the adapter and its delegate
    // are shared between calls.
    return delegateFactory.get(viewModel);
  }

  public static Provider<HdpNavigationStateHandler.Factory> createFactoryProvider(
      HdpNavigationStateHandler_Factory delegateFactory) {
    return InstanceFactory.create(new HdpNavigationStateHandler_Factory_Impl(delegateFactory));
  }
}
