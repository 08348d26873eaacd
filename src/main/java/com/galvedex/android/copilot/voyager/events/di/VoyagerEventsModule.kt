/*
 * Registers, in the application-wide Anvil scope, a Dagger module that builds the Voyager event
 * bus from a dispatcher provider and telemetry and serves it under both its concrete type and its
 * agent-facing interface.
 */
package com.galvedex.android.copilot.voyager.events.di

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.voyager.events.VoyagerAgentEventBus
import com.galvedex.android.copilot.voyager.events.VoyagerEventBusImpl
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
object VoyagerEventsModule {

    /**
     * No scope annotation is present, so Dagger calls this again for each request and builds a
     * separate bus each time.
     */
    @Provides
    fun getVoyagerEventBusImpl(
        dispatcherProvider: CoroutineDispatcherProvider,
        telemetry: Telemetry
    ): VoyagerEventBusImpl {
        return VoyagerEventBusImpl(
            dispatcherProvider,
            telemetry,
        )
    }

    /** Exposes the concrete event bus through its agent-facing interface. */
    @Provides
    fun getVoyagerAgentEventBus(
        voyagerEventBusImpl: VoyagerEventBusImpl
    ): VoyagerAgentEventBus {
        return voyagerEventBusImpl
    }
}
