/*
 * Builds DefaultRentalWebViewEventHandlerImpl for Dagger from providers of its two dependencies.
 * The create method only wraps the providers and does not resolve them. Each get call then
 * resolves both providers and passes the results to newInstance, which calls the constructor
 * directly. No instance is cached here.
 */
package com.galvedex.android.rentalhdp.eventhandler.impl

import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandler
import dagger.internal.Factory
import javax.inject.Provider

class DefaultRentalWebViewEventHandlerImpl_Factory(
  private val defaultHdpWebViewEventHandler: Provider<DefaultHdpWebViewEventHandler>,
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>
) : Factory<DefaultRentalWebViewEventHandlerImpl> {
  /**
   * Both providers are resolved on every call, so reuse of instances depends on how those
   * providers are scoped.
   */
  override fun `get`(): DefaultRentalWebViewEventHandlerImpl =
      newInstance(defaultHdpWebViewEventHandler.get(), hdpEventSharedDataFlows.get())

  public companion object {
    @JvmStatic
    public fun create(
      defaultHdpWebViewEventHandler: Provider<DefaultHdpWebViewEventHandler>,
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>
    ): DefaultRentalWebViewEventHandlerImpl_Factory =
        DefaultRentalWebViewEventHandlerImpl_Factory(defaultHdpWebViewEventHandler,
            hdpEventSharedDataFlows)

    // The arguments are forwarded positionally and must follow the constructor's parameter order.
    @JvmStatic
    public fun newInstance(defaultHdpWebViewEventHandler: DefaultHdpWebViewEventHandler,
        hdpEventSharedDataFlows: HdpEventSharedDataFlows): DefaultRentalWebViewEventHandlerImpl =
        DefaultRentalWebViewEventHandlerImpl(defaultHdpWebViewEventHandler, hdpEventSharedDataFlows)
  }
}
