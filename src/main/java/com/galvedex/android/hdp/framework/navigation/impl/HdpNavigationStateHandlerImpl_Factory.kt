/*
 * Builds HdpNavigationStateHandlerImpl instances from two provider-backed dependencies plus a
 * reload handler given on each call. create wraps the providers in a factory. get resolves both
 * providers and forwards their values to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.hdp.framework.navigation.impl

import com.galvedex.android.re.ui.homedetailsscreen.HdpReloadHandler
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.navigation.usecase.HdpNavigationUseCase
import javax.inject.Provider

/**
 * Assisted factory for [HdpNavigationStateHandlerImpl]; the reload handler is supplied at creation time.
 */
class HdpNavigationStateHandlerImpl_Factory(
  private val hdpNavigationCommands: Provider<Set<HdpNavigationCommand>>,
  private val hdpNavigationUseCase: Provider<HdpNavigationUseCase>
) {
  fun get(hdpReloadHandler: HdpReloadHandler): HdpNavigationStateHandlerImpl {
    // Both providers are read again on every call, so whether handlers share one command set or
    // use case depends on how those providers are scoped.
    return newInstance(hdpNavigationCommands.get(), hdpNavigationUseCase.get(), hdpReloadHandler)
  }

  companion object {
    @JvmStatic
    fun create(
      hdpNavigationCommands: Provider<Set<HdpNavigationCommand>>,
      hdpNavigationUseCase: Provider<HdpNavigationUseCase>
    ): HdpNavigationStateHandlerImpl_Factory {
      return HdpNavigationStateHandlerImpl_Factory(hdpNavigationCommands, hdpNavigationUseCase)
    }

    /**
     * Skips the providers, so the caller passes the command set and use case directly.
     */
    @JvmStatic
    fun newInstance(
      hdpNavigationCommands: Set<HdpNavigationCommand>,
      hdpNavigationUseCase: HdpNavigationUseCase,
      hdpReloadHandler: HdpReloadHandler
    ): HdpNavigationStateHandlerImpl {
      return HdpNavigationStateHandlerImpl(hdpNavigationCommands, hdpNavigationUseCase, hdpReloadHandler)
    }
  }
}
