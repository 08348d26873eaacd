/*
 * Wraps the module's event-bus provider in a Dagger Factory: it holds providers for the dispatcher
 * provider and telemetry, resolves them only when get runs, and routes the values through a
 * null-checking static helper into the module.
 */
package com.galvedex.android.copilot.voyager.events.di

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.voyager.events.VoyagerEventBusImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class VoyagerEventsModule_GetVoyagerEventBusImplFactory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val telemetry: Provider<Telemetry>,
) : Factory<VoyagerEventBusImpl> {

  /**
   * Each call resolves both providers anew and builds a new bus, because nothing is cached here.
   */
  override fun get(): VoyagerEventBusImpl {
    return getVoyagerEventBusImpl(dispatcherProvider.get(), telemetry.get())
  }

  companion object {
    @JvmStatic
    fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      telemetry: Provider<Telemetry>,
    ): VoyagerEventsModule_GetVoyagerEventBusImplFactory {
      return VoyagerEventsModule_GetVoyagerEventBusImplFactory(dispatcherProvider, telemetry)
    }

    @JvmStatic
    fun getVoyagerEventBusImpl(
      dispatcherProvider: CoroutineDispatcherProvider,
      telemetry: Telemetry,
    ): VoyagerEventBusImpl {
      // If the module ever hands back null, checkNotNull throws a NullPointerException carrying
      // this message, so get never returns null.
      return Preconditions.checkNotNull(
        VoyagerEventsModule.getVoyagerEventBusImpl(dispatcherProvider, telemetry),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
