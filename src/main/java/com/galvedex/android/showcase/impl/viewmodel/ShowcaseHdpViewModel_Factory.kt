/*
 * Dagger Factory that builds ShowcaseHdpViewModel from four Providers. create only wraps the
 * providers and resolves none of them. get() resolves each provider at call time and hands the
 * results to newInstance, which calls the constructor in the same argument order.
 */
package com.galvedex.android.showcase.impl.viewmodel

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.showcase.impl.statebuilder.ShowcaseHdpStateBuilder
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseHdpViewModel_Factory(
  private val hdpRepository: Provider<HdpRepository>,
  private val showcaseHdpStateBuilder: Provider<ShowcaseHdpStateBuilder>,
  private val showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
  private val hdpEventDebouncer: Provider<HdpEventDebouncer>,
) : Factory<ShowcaseHdpViewModel> {
  /**
   * Every call resolves the providers again and returns a new ViewModel. Whether the dependencies
   * are shared instances depends on each provider's own scoping.
   */
  override fun `get`(): ShowcaseHdpViewModel = newInstance(
      hdpRepository.`get`(),
      showcaseHdpStateBuilder.`get`(),
      showcaseHdpEventHandler.`get`(),
      hdpEventDebouncer.`get`(),
  )

  public companion object {
    // JvmStatic lets Java callers use create and newInstance as static methods on the factory
    // class.
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      showcaseHdpStateBuilder: Provider<ShowcaseHdpStateBuilder>,
      showcaseHdpEventHandler: Provider<ShowcaseHdpEventHandler>,
      hdpEventDebouncer: Provider<HdpEventDebouncer>,
    ): ShowcaseHdpViewModel_Factory = ShowcaseHdpViewModel_Factory(hdpRepository,
        showcaseHdpStateBuilder, showcaseHdpEventHandler, hdpEventDebouncer)

    // This takes already-resolved dependencies, so a caller holding instances can build the
    // ViewModel without Providers.
    @JvmStatic
    public fun newInstance(
      hdpRepository: HdpRepository,
      showcaseHdpStateBuilder: ShowcaseHdpStateBuilder,
      showcaseHdpEventHandler: ShowcaseHdpEventHandler,
      hdpEventDebouncer: HdpEventDebouncer,
    ): ShowcaseHdpViewModel = ShowcaseHdpViewModel(hdpRepository, showcaseHdpStateBuilder,
        showcaseHdpEventHandler, hdpEventDebouncer)
  }
}
