/*
 * Holds the zDocIds string list, and Moshi rejects JSON that omits the key.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedZDocsIdsResponse(
    @Json(name = "zDocIds")
    val zDocIds: List<String>
)
