/*
 * Request body that Moshi writes as a messageTokens array of strings.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageTokenRequestDto(
    @Json(name = "messageTokens") val messageTokens: List<String>
)
