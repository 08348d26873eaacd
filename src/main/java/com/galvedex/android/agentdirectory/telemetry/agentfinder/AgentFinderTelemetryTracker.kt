/*
 * Defines how Agent Finder telemetry events are recorded, with optional attributes defaulting to
 * null.
 */
package com.galvedex.android.agentdirectory.telemetry.agentfinder

/**
 * Tracking contract for Agent Finder telemetry events.
 */
public interface AgentFinderTelemetryTracker {
    public fun track(
        event: AgentFinderTelemetryEvent,
        attributes: Map<String, Any?>? = null,
    )

    public fun logException(
        throwable: Exception,
        customData: Map<String, Any>? = null,
    )
}
