/*
 * Dagger Factory for ShowcaseActionHandlerImpl that holds one Provider per constructor argument.
 * On each get() it calls every provider and passes the values to newInstance. create only wraps
 * providers, so no dependency is fetched until get() runs.
 */
package com.galvedex.android.showcase.module.eventing.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ShowcaseActionHandlerImpl_Factory(
    private val hdpRepository: Provider<HdpRepository>,
    private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
    private val individualShowcaseActionHandlers: Provider<Set<IndividualShowcaseActionHandler>>,
) : Factory<ShowcaseActionHandlerImpl> {
  /**
   * The providers are queried on every call, so each get() builds a new handler from whatever they
   * supply at that moment.
   */
  override fun get(): ShowcaseActionHandlerImpl = newInstance(hdpRepository.get(),
      hdpViewModelEventUseCase.get(), individualShowcaseActionHandlers.get())

  companion object {
    // @JvmStatic exposes create as a static method for Java callers.
    @JvmStatic
    fun create(
      hdpRepository: Provider<HdpRepository>,
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      individualShowcaseActionHandlers: Provider<Set<IndividualShowcaseActionHandler>>,
    ): ShowcaseActionHandlerImpl_Factory = ShowcaseActionHandlerImpl_Factory(hdpRepository,
        hdpViewModelEventUseCase, individualShowcaseActionHandlers)

    // Builds the handler directly from ready values without going through the providers. The
    // argument order matches the ShowcaseActionHandlerImpl constructor.
    @JvmStatic
    fun newInstance(
      hdpRepository: HdpRepository,
      hdpViewModelEventUseCase: HdpViewModelEventUseCase,
      individualShowcaseActionHandlers: Set<IndividualShowcaseActionHandler>,
    ): ShowcaseActionHandlerImpl = ShowcaseActionHandlerImpl(hdpRepository,
        hdpViewModelEventUseCase, individualShowcaseActionHandlers)
  }
}
