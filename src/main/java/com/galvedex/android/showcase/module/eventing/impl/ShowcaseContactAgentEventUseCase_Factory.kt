/*
 * Builds ShowcaseContactAgentEventUseCase instances for Dagger. The factory holds a Provider for
 * each of the use case's two dependencies. get() pulls a value from each Provider on every call
 * and hands them to newInstance. create() wraps the given Providers in a new factory.
 */
package com.galvedex.android.showcase.module.eventing.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ShowcaseContactAgentEventUseCase_Factory(
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val showcaseContactFormEntryStateBuilder: Provider<ShowcaseContactFormEntryStateBuilder>,
  private val showcaseSellerAgentContactFormUseCase: Provider<ShowcaseSellerAgentContactFormUseCase>,
) : Factory<ShowcaseContactAgentEventUseCase> {
  override fun get(): ShowcaseContactAgentEventUseCase =
      newInstance(hdpViewModelEventUseCase.get(), showcaseContactFormEntryStateBuilder.get(),
          showcaseSellerAgentContactFormUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      showcaseContactFormEntryStateBuilder: Provider<ShowcaseContactFormEntryStateBuilder>,
      showcaseSellerAgentContactFormUseCase: Provider<ShowcaseSellerAgentContactFormUseCase>,
    ): ShowcaseContactAgentEventUseCase_Factory =
        ShowcaseContactAgentEventUseCase_Factory(
            hdpViewModelEventUseCase, showcaseContactFormEntryStateBuilder,
            showcaseSellerAgentContactFormUseCase
        )

    // Calls the constructor directly with dependencies that are already resolved, so code outside
    // the Provider graph can build the use case. The argument order must match the constructor.
    @JvmStatic
    public fun newInstance(hdpViewModelEventUseCase: HdpViewModelEventUseCase,
        showcaseContactFormEntryStateBuilder: ShowcaseContactFormEntryStateBuilder,
        showcaseSellerAgentContactFormUseCase: ShowcaseSellerAgentContactFormUseCase):
        ShowcaseContactAgentEventUseCase = ShowcaseContactAgentEventUseCase(
        hdpViewModelEventUseCase, showcaseContactFormEntryStateBuilder,
        showcaseSellerAgentContactFormUseCase
    )
  }
}
