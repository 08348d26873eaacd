/*
 * Routes agent finder telemetry calls to the shared Telemetry service, and Anvil binds it in the
 * app scope so callers depend only on the tracker interface. Both methods swap a null map for an
 * empty one before building the Telemetry payload.
 */
package com.galvedex.android.agentdirectory.telemetry.agentfinder

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class AgentFinderTelemetryTrackerImpl @Inject constructor(
    private val telemetry: Telemetry,
) : AgentFinderTelemetryTracker {
    override fun track(event: AgentFinderTelemetryEvent, attributes: Map<String, Any?>?) {
        // Telemetry receives only the event's event value, paired with the attributes.
        telemetry.logEvent(Telemetry.Event(event.event, attributes ?: emptyMap()))
    }

    override fun logException(ex: Exception, customData: Map<String, Any>?) {
        val throwable = Telemetry.Throwable(ex, customData ?: emptyMap())
        telemetry.logThrowable(throwable)
    }
}
