/*
 * Factory that builds BdpDeepLinkRouteEventHandlerImpl from two providers. get() resolves each
 * provider and passes both values to newInstance, which calls the constructor directly. create
 * only wraps the providers, so no dependency is obtained until get() runs.
 */
package com.galvedex.android.bdp.framework.ui.impl

import com.galvedex.android.bdp.framework.ui.BdpContactFormDeepLinkEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
)
public class BdpDeepLinkRouteEventHandlerImpl_Factory(
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val contactFormDeepLinkEventHandler: Provider<BdpContactFormDeepLinkEventHandler>,
) : Factory<BdpDeepLinkRouteEventHandlerImpl> {
  /**
   * Each call resolves both providers again and builds a new handler. Whether the dependencies
   * themselves are shared depends on how their providers are scoped.
   */
  public override fun `get`(): BdpDeepLinkRouteEventHandlerImpl =
      newInstance(hdpViewModelEventUseCase.get(), contactFormDeepLinkEventHandler.get())

  public companion object {
    @JvmStatic
    public fun create(
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      contactFormDeepLinkEventHandler: Provider<BdpContactFormDeepLinkEventHandler>,
    ): BdpDeepLinkRouteEventHandlerImpl_Factory =
        BdpDeepLinkRouteEventHandlerImpl_Factory(hdpViewModelEventUseCase,
        contactFormDeepLinkEventHandler)

    // Lets callers that already hold both dependencies build the handler without going through
    // providers.
    @JvmStatic
    public fun newInstance(hdpViewModelEventUseCase: HdpViewModelEventUseCase,
        contactFormDeepLinkEventHandler: BdpContactFormDeepLinkEventHandler):
        BdpDeepLinkRouteEventHandlerImpl =
        BdpDeepLinkRouteEventHandlerImpl(hdpViewModelEventUseCase, contactFormDeepLinkEventHandler)
  }
}
