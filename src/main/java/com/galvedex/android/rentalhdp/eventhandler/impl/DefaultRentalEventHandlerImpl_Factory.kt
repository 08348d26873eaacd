/*
 * Builds DefaultRentalEventHandlerImpl for Dagger from five providers held by the factory. Each
 * get() call asks every provider for a value and passes the values, in constructor order, to
 * newInstance. A new handler is therefore created on every call, unless a provider itself reuses
 * instances.
 */
package com.galvedex.android.rentalhdp.eventhandler.impl

import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

public class DefaultRentalEventHandlerImpl_Factory(
  private val defaultHdpEventHandler: Provider<DefaultHdpEventHandler>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val urlUtil: Provider<RentalUrlUtil>,
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val webHost: Provider<WebHost>,
) : Factory<DefaultRentalEventHandlerImpl> {
  /**
   * The provider order must match the constructor's parameter order: event handler, mappable
   * repository, URL util, event use case.
   */
  override fun `get`(): DefaultRentalEventHandlerImpl = newInstance(defaultHdpEventHandler.get(),
      mappableItemRepository.get(), urlUtil.get(), hdpViewModelEventUseCase.get(), webHost.get())

  public companion object {
    // Only wraps the providers; nothing is resolved until get() runs.
    @JvmStatic
    public fun create(defaultHdpEventHandler: Provider<DefaultHdpEventHandler>,
        mappableItemRepository: Provider<MappableItemRepository>, urlUtil: Provider<RentalUrlUtil>,
        hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>, webHost: Provider<WebHost>):
        DefaultRentalEventHandlerImpl_Factory = DefaultRentalEventHandlerImpl_Factory(defaultHdpEventHandler,
        mappableItemRepository, urlUtil, hdpViewModelEventUseCase, webHost)

    // Constructs the handler directly from dependencies that are already resolved, without going
    // through any provider.
    @JvmStatic
    public fun newInstance(defaultHdpEventHandler: DefaultHdpEventHandler,
        mappableItemRepository: MappableItemRepository, urlUtil: RentalUrlUtil,
        hdpViewModelEventUseCase: HdpViewModelEventUseCase, webHost: WebHost): DefaultRentalEventHandlerImpl =
        DefaultRentalEventHandlerImpl(defaultHdpEventHandler, mappableItemRepository, urlUtil,
        hdpViewModelEventUseCase, webHost)
  }
}
