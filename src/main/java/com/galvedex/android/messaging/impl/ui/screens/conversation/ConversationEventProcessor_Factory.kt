/*
 * Builds ConversationEventProcessor instances for Dagger. The factory holds one Provider per
 * constructor dependency, and get resolves both providers on each call and passes them to
 * newInstance, so every call yields a new processor.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.pub.analytics.MessagingEventTracker

import dagger.internal.Factory

import javax.inject.Provider

class ConversationEventProcessor_Factory(
    private val eventTracker: Provider<MessagingEventTracker>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<ConversationEventProcessor> {
    /**
     * Resolves the providers in constructor order, the event tracker first and then the telemetry
     * contract.
     */
    public override fun get(): ConversationEventProcessor = newInstance(eventTracker.get(),
            telemetryContract.get())

    public companion object {
        @JvmStatic
        public fun create(eventTracker: Provider<MessagingEventTracker>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>):
            ConversationEventProcessor_Factory =
            ConversationEventProcessor_Factory(eventTracker, telemetryContract)

        // Calls the constructor directly with dependencies that are already resolved, so no
        // providers are needed.
        @JvmStatic
        public fun newInstance(eventTracker: MessagingEventTracker,
            telemetryContract: ZgIlluminateTelemetryContract): ConversationEventProcessor =
            ConversationEventProcessor(eventTracker, telemetryContract)
    }
}
