/*
 * Supplies ForRentHdpViewModel instances to Dagger from nine Providers, one for each constructor
 * dependency. The constructor only stores the providers. get() resolves every one of them at call
 * time and hands the results, in a fixed positional order, to newInstance, which calls the view
 * model constructor. The companion's create builds the factory from providers, while newInstance
 * lets a caller skip providers and pass dependencies that are already resolved. Because get() asks
 * each provider again on every call, each call returns a new view model, and whether the
 * dependencies inside it are shared depends on how those providers are scoped.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.deeplink.HdpDeepLinkRepository
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.rentalhdp.eventhandler.RentalHdpEventHandler
import com.galvedex.android.rentalhdp.eventhandler.RentalHdpWebViewEventHandler
import com.galvedex.android.rentalhdp.framework.ui.ForRentHdpDeepLinkRouteEventHandler
import com.galvedex.android.rentalhdp.statebuilder.RentalHdpStateBuilder
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ForRentHdpViewModel_Factory : Factory<ForRentHdpViewModel> {
  /**
   * Each dependency is held as a Provider rather than an instance, so nothing is resolved when the
   * factory is built; resolution waits until get() runs.
   */
  private val hdpRepository: Provider<HdpRepository>

  private val stateBuilder: Provider<RentalHdpStateBuilder>

  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>

  private val eventHandler: Provider<RentalHdpEventHandler>

  private val forRentHdpWebViewEventHandler: Provider<RentalHdpWebViewEventHandler>

  private val loginManagerInterface: Provider<LoginManagerInterface>

  private val hdpEventDebouncer: Provider<HdpEventDebouncer>

  private val hdpDeepLinkRepository: Provider<HdpDeepLinkRepository>

  private val deepLinkRouteEventHandler: Provider<ForRentHdpDeepLinkRouteEventHandler>

  /**
   * Only stores the providers. Its parameter order matches create and newInstance, and keeping the
   * three aligned keeps each provider paired with the right constructor argument.
   */
  public constructor(
    hdpRepository: Provider<HdpRepository>,
    stateBuilder: Provider<RentalHdpStateBuilder>,
    hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
    eventHandler: Provider<RentalHdpEventHandler>,
    forRentHdpWebViewEventHandler: Provider<RentalHdpWebViewEventHandler>,
    loginManagerInterface: Provider<LoginManagerInterface>,
    hdpEventDebouncer: Provider<HdpEventDebouncer>,
    hdpDeepLinkRepository: Provider<HdpDeepLinkRepository>,
    deepLinkRouteEventHandler: Provider<ForRentHdpDeepLinkRouteEventHandler>,
  ) {
    this.hdpRepository = hdpRepository
    this.stateBuilder = stateBuilder
    this.hdpEventSharedDataFlows = hdpEventSharedDataFlows
    this.eventHandler = eventHandler
    this.forRentHdpWebViewEventHandler = forRentHdpWebViewEventHandler
    this.loginManagerInterface = loginManagerInterface
    this.hdpEventDebouncer = hdpEventDebouncer
    this.hdpDeepLinkRepository = hdpDeepLinkRepository
    this.deepLinkRouteEventHandler = deepLinkRouteEventHandler
  }

  /**
   * Calls get() on all nine providers in order on every call and forwards the results, so each
   * call produces a separate ForRentHdpViewModel.
   */
  public override fun get(): ForRentHdpViewModel = newInstance(
      hdpRepository.get(), stateBuilder.get(), hdpEventSharedDataFlows.get(), eventHandler.get(),
      forRentHdpWebViewEventHandler.get(), loginManagerInterface.get(), hdpEventDebouncer.get(),
      hdpDeepLinkRepository.get(), deepLinkRouteEventHandler.get())

  public companion object {
    // Static entry point that wraps the given providers in a new factory without resolving any of
    // them.
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      stateBuilder: Provider<RentalHdpStateBuilder>,
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      eventHandler: Provider<RentalHdpEventHandler>,
      forRentHdpWebViewEventHandler: Provider<RentalHdpWebViewEventHandler>,
      loginManagerInterface: Provider<LoginManagerInterface>,
      hdpEventDebouncer: Provider<HdpEventDebouncer>,
      hdpDeepLinkRepository: Provider<HdpDeepLinkRepository>,
      deepLinkRouteEventHandler: Provider<ForRentHdpDeepLinkRouteEventHandler>,
    ): ForRentHdpViewModel_Factory = ForRentHdpViewModel_Factory(hdpRepository, stateBuilder,
        hdpEventSharedDataFlows, eventHandler, forRentHdpWebViewEventHandler,
        loginManagerInterface, hdpEventDebouncer, hdpDeepLinkRepository, deepLinkRouteEventHandler)

    // Builds the view model directly from resolved dependencies and passes them by position, in
    // the same order the ForRentHdpViewModel constructor takes them.
    @JvmStatic
    public fun newInstance(
      hdpRepository: HdpRepository,
      stateBuilder: RentalHdpStateBuilder,
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      eventHandler: RentalHdpEventHandler,
      forRentHdpWebViewEventHandler: RentalHdpWebViewEventHandler,
      loginManagerInterface: LoginManagerInterface,
      hdpEventDebouncer: HdpEventDebouncer,
      hdpDeepLinkRepository: HdpDeepLinkRepository,
      deepLinkRouteEventHandler: ForRentHdpDeepLinkRouteEventHandler,
    ): ForRentHdpViewModel = ForRentHdpViewModel(hdpRepository, stateBuilder,
        hdpEventSharedDataFlows, eventHandler, forRentHdpWebViewEventHandler,
        loginManagerInterface, hdpEventDebouncer, hdpDeepLinkRepository, deepLinkRouteEventHandler)
  }
}
