/*
 * Builds RentalHdpWebViewEventHandlerImpl objects for Dagger from one provider of the default
 * rental web view handler.
 */
package com.galvedex.android.rentalhdp.eventhandler.impl

import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalWebViewEventHandler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds the provider without resolving it, so resolution happens only on each get().
 */
public class RentalHdpWebViewEventHandlerImpl_Factory(
  private val defaultRentalWebViewEventHandler: Provider<DefaultRentalWebViewEventHandler>,
) : Factory<RentalHdpWebViewEventHandlerImpl> {
  /**
   * Asks the provider on every call. Whether successive handlers share one delegate depends on how
   * that provider is scoped.
   */
  public override fun get(): RentalHdpWebViewEventHandlerImpl =
      newInstance(defaultRentalWebViewEventHandler.get())

  public companion object {
    // Only wraps the provider and resolves nothing.
    @JvmStatic
    public fun create(defaultRentalWebViewEventHandler: Provider<DefaultRentalWebViewEventHandler>):
        RentalHdpWebViewEventHandlerImpl_Factory =
        RentalHdpWebViewEventHandlerImpl_Factory(defaultRentalWebViewEventHandler)

    // Builds the handler straight from an already-resolved delegate.
    @JvmStatic
    public fun newInstance(defaultRentalWebViewEventHandler: DefaultRentalWebViewEventHandler):
        RentalHdpWebViewEventHandlerImpl =
        RentalHdpWebViewEventHandlerImpl(defaultRentalWebViewEventHandler)
  }
}
