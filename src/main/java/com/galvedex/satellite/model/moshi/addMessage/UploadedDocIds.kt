/*
 * Carries the zDocIds string list, and the key must be present in the JSON.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadedDocIds(
    @Json(name = "zDocIds")
    val zDocIds: List<String>,
)
