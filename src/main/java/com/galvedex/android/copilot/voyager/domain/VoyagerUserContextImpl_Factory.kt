/*
 * Supplies VoyagerUserContextImpl objects to Dagger from providers of the dispatcher provider and
 * the agent event bus, and it resolves them only in get(). Each get() here builds a new instance,
 * and each instance starts its own event collector, so reuse as a singleton has to come from
 * scoping around this factory.
 */
package com.galvedex.android.copilot.voyager.domain

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.voyager.events.VoyagerAgentEventBus
import dagger.internal.Factory
import javax.inject.Provider

public class VoyagerUserContextImpl_Factory(
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val voyagerAgentEventBus: Provider<VoyagerAgentEventBus>,
) : Factory<VoyagerUserContextImpl> {
  override fun `get`(): VoyagerUserContextImpl = newInstance(coroutineDispatcherProvider.get(),
      voyagerAgentEventBus.get())

  public companion object {
    @JvmStatic
    public fun create(coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
        voyagerAgentEventBus: Provider<VoyagerAgentEventBus>): VoyagerUserContextImpl_Factory =
        VoyagerUserContextImpl_Factory(coroutineDispatcherProvider, voyagerAgentEventBus)

    @JvmStatic
    public fun newInstance(coroutineDispatcherProvider: CoroutineDispatcherProvider,
        voyagerAgentEventBus: VoyagerAgentEventBus): VoyagerUserContextImpl =
        VoyagerUserContextImpl(coroutineDispatcherProvider, voyagerAgentEventBus)
  }
}
