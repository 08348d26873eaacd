/*
 * Serializable analytics event; decoding fills in INTERACTION and an empty payload when those
 * fields are absent.
 */
package com.galvedex.eventing.analytics.core.schema

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Event(
    val name: String,
    val version: Int,
    private var _timestamp: String?,
    val category: EventCategory = EventCategory.INTERACTION,
    val payload: Map<String, JsonElement> = emptyMap()
)
