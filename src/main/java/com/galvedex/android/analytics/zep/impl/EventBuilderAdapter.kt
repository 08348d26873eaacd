/*
 * Collects a category and a payload for one named, versioned event, then converts the payload to
 * JSON elements and hands the event to zep.track, recording success or failure in telemetry.
 * withCategory and withPayload change this instance and return it, so calls chain, and sendAsync
 * reads whatever they left behind. The payload is not cleared after sending, so a second sendAsync
 * sends the same data again with a new timestamp. Every telemetry record carries eventContext, the
 * event name and version merged with configDetails.
 */
package com.galvedex.android.analytics.zep.impl

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.zep.ZepCategory
import com.galvedex.android.analytics.zep.ZepEventBuilder
import com.galvedex.android.util.Logger
import com.galvedex.eventing.analytics.core.Zep
import com.galvedex.eventing.analytics.core.schema.Event
import com.galvedex.eventing.analytics.core.schema.EventCategory
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant

class EventBuilderAdapter(
    private val zep: Zep,
    private val name: String,
    private val version: Int,
    private val telemetry: Telemetry,
    private val configDetails: Map<String, String?>,
    private val logger: Logger
) : ZepEventBuilder {
    
    /**
     * Holds only non-null values; a later withPayload with the same key overwrites the earlier
     * value.
     */
    private val payload = mutableMapOf<String, Any>()

    /**
     * Stays INTERACTION when withCategory is never called.
     */
    private var category = ZepCategory.INTERACTION
    
    // Pre-calculated ZEP context for this event
    private val eventContext = mapOf(
        "event_name" to name,
        "event_version" to version.toString()
    ) + configDetails

    override fun withCategory(category: ZepCategory): ZepEventBuilder {
        this.category = category
        return this
    }

    override fun withPayload(payload: Map<String, Any?>): ZepEventBuilder {
        // A null value is skipped rather than removing a stored entry: adding "a" to 1 and then
        // "a" to null leaves a = 1.
        payload.forEach { (key, value) -> if (value != null) this.payload[key] = value }
        return this
    }

    /**
     * A failure to build or hand on the event is logged and reported to telemetry, never thrown.
     */
    override fun sendAsync() {
        try {
            // EventCategory.valueOf matches by enum name, so a ZepCategory with no same-named
            // EventCategory throws IllegalArgumentException, which the catch below reports; the
            // timestamp is the ISO-8601 text of the send moment.
            val event = Event(
                name = name,
                version = version,
                _timestamp = Instant.now().toString(),
                category = EventCategory.valueOf(category.name),
                payload = payload.mapValues { (_, value) -> value.toJsonElement() }
            )
            // The success event is logged only after track returns without throwing.
            zep.track(event)
            telemetry.logEvent(Telemetry.Event("zep_event_sent", eventContext))
        } catch (e: Exception) {
            logger.error("[ZillowZEP] Failed to send ZEP event $name v$version: ${e.message}")
            // The throwable record adds an error_context key to the shared context, and a separate
            // named event is logged as well.
            telemetry.logThrowable(Telemetry.Throwable(e, eventContext + mapOf("error_context" to "zep_event_send_error")))
            telemetry.logEvent(Telemetry.Event("zep_event_send_error", eventContext))
        }
    }

    /**
     * Converts recursively, turning map keys into strings: a map of 1 to listOf(true, "x") becomes
     * {"1":[true,"x"]}. JsonElement values pass through unchanged, and any other type becomes a
     * JSON string of its toString().
     */
    private fun Any?.toJsonElement(): JsonElement = when (this) {
        null -> JsonNull
        is JsonElement -> this
        is Boolean -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })
        is Iterable<*> -> JsonArray(map { it.toJsonElement() })
        is Array<*> -> JsonArray(map { it.toJsonElement() })
        else -> JsonPrimitive(toString())
    }
}
