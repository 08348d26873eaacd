/*
 * Builds ForRentHdpDeepLinkRouteEventHandlerImpl for Dagger. The factory stores two providers.
 * Each get() call resolves both providers and hands the results to newInstance, which calls the
 * constructor. create builds the factory from providers, while newInstance takes dependencies that
 * are already resolved.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.rentalhdp.framework.ui.ForRentContactFormDeepLinkEventHandler
import dagger.internal.Factory
import javax.inject.Provider

public class ForRentHdpDeepLinkRouteEventHandlerImpl_Factory(hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
    contactFormDeepLinkEventHandler: Provider<ForRentContactFormDeepLinkEventHandler>) : Factory<ForRentHdpDeepLinkRouteEventHandlerImpl>{
  /**
   * Held as a Provider rather than a value, so the dependency is resolved only when get() runs,
   * once per call.
   */
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>

  private val contactFormDeepLinkEventHandler: Provider<ForRentContactFormDeepLinkEventHandler>

  /**
   * Logs entry through ReaperInternal, then stores the providers without resolving them.
   */
  init {
    ReaperInternal.logMethodEntry(1917149956703334036)
    this.hdpViewModelEventUseCase = hdpViewModelEventUseCase
    this.contactFormDeepLinkEventHandler =
        contactFormDeepLinkEventHandler
  }

  /**
   * Each call resolves both providers and builds a fresh handler, so this factory caches nothing
   * itself.
   */
  override fun get(): ForRentHdpDeepLinkRouteEventHandlerImpl = newInstance(hdpViewModelEventUseCase.get(), contactFormDeepLinkEventHandler.get())

  public companion object {
    // Runs once, when the companion is initialised, and logs the two ids given below.
    init {
      ReaperInternal.logMethodEntry(1917149956703334036)
      ReaperInternal.logMethodEntry(-6071710753751101275)
    }

    @JvmStatic
    public fun create(hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>, contactFormDeepLinkEventHandler: Provider<ForRentContactFormDeepLinkEventHandler>):
        ForRentHdpDeepLinkRouteEventHandlerImpl_Factory = ForRentHdpDeepLinkRouteEventHandlerImpl_Factory(hdpViewModelEventUseCase, contactFormDeepLinkEventHandler)

    // Lets callers that already hold both dependencies build the handler without any providers.
    @JvmStatic
    public fun newInstance(hdpViewModelEventUseCase: HdpViewModelEventUseCase, contactFormDeepLinkEventHandler: ForRentContactFormDeepLinkEventHandler):
        ForRentHdpDeepLinkRouteEventHandlerImpl = ForRentHdpDeepLinkRouteEventHandlerImpl(hdpViewModelEventUseCase, contactFormDeepLinkEventHandler)
  }
}
