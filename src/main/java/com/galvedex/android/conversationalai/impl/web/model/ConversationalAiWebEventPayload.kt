/*
 * Moshi model of a web event's payload, mapping the JSON key event_name to a nullable property.
 */
package com.galvedex.android.conversationalai.impl.web.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationalAiWebEventPayload(
    @Json(name = "event_name")
    val eventName: String? = null,
)
