/*
 * Dagger factory for ContactAgentShowcaseActionHandler. get() resolves the repository and event
 * use case providers on every call and passes them to newInstance, which invokes the @Inject
 * constructor, so each call produces a new handler.
 */
package com.galvedex.android.showcase.module.eventing.impl.actions

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.showcase.module.eventing.impl.ShowcaseContactAgentEventUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class ContactAgentShowcaseActionHandler_Factory(
  private val hdpRepository: Provider<HdpRepository>,
  private val showcaseContactAgentEventUseCase: Provider<ShowcaseContactAgentEventUseCase>
) : Factory<ContactAgentShowcaseActionHandler> {
  public override fun `get`(): ContactAgentShowcaseActionHandler =
      newInstance(hdpRepository.get(), showcaseContactAgentEventUseCase.get())

  public companion object {
    // Only wraps the two providers. Nothing is resolved until get() runs.
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      showcaseContactAgentEventUseCase: Provider<ShowcaseContactAgentEventUseCase>
    ): ContactAgentShowcaseActionHandler_Factory =
        ContactAgentShowcaseActionHandler_Factory(hdpRepository, showcaseContactAgentEventUseCase)

    // Takes resolved dependencies directly and passes them to the constructor in the same order.
    @JvmStatic
    public fun newInstance(hdpRepository: HdpRepository,
        showcaseContactAgentEventUseCase: ShowcaseContactAgentEventUseCase):
        ContactAgentShowcaseActionHandler = ContactAgentShowcaseActionHandler(hdpRepository,
        showcaseContactAgentEventUseCase)
  }
}
