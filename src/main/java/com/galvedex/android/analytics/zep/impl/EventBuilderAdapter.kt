package com.galvedex.android.analytics.zep.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.zep.ZepEventBuilder
import com.galvedex.android.util.Logger
import com.galvedex.eventing.analytics.core.Zep

/**
 * Keys in configDetails override event_name and event_version in eventContext, because the
 * right-hand map wins when Kotlin maps are added.
 */
class EventBuilderAdapter(
    private val zep: Zep,
    private val name: String,
    private val version: Int,
    private val telemetry: Telemetry,
    private val configDetails: Map<String, String?>,
    private val logger: Logger
) : ZepEventBuilder {
    
    private val payload = mutableMapOf<String, Any>()
    
    // Pre-calculated ZEP context for this event
    private val eventContext = mapOf(
        "event_name" to name,
        "event_version" to version.toString()
    ) + configDetails
    
}
