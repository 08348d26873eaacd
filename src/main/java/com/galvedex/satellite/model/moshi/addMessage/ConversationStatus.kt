/*
 * Archived and spam flags of a conversation; Moshi needs both to be present in the JSON.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationStatus(
    @Json(name = "isArchived") val isArchived: Boolean,
    @Json(name = "isSpam") val isSpam: Boolean
)
