/*
 * Moshi model of a web event with an optional type and payload. Any JSON field that is absent
 * stays null.
 */
package com.galvedex.android.conversationalai.impl.web.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationalAiWebEvent(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "payload")
    val payload: ConversationalAiWebEventPayload? = null,
)
