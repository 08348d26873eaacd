/*
 * Declares one callback that reports a named telemetry event with optional key-value attributes.
 */
package com.galvedex.android.showcase.module.eventing.telemetry

import kotlin.Pair

public interface ShowcaseTelemetryHandler {
	public fun handleTelemetry(
		eventType: String,
		vararg attributes: Pair<String, Any?>,
	)
}
