/*
 * Reads uploadToken from JSON; an absent key yields the empty-string default.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedResponse(
    @Json(name = "uploadToken") val uploadToken: String = ""
)
