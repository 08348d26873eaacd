/*
 * Moshi model for an optional call-to-action URL, read from JSON key ctaUrl.
 */
package com.galvedex.android.conversationalai.impl.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationalAiUrlExperience(
    @param:Json(name = "ctaUrl")
    val ctaUrl: String? = null,
)
