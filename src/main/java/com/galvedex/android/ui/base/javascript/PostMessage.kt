/*
 * Models a JSON message with an event name and an optional meta holding a file URL. Moshi
 * generates adapters for both classes, and every field is nullable, so absent keys parse as null.
 */
package com.galvedex.android.ui.base.javascript

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class PostMessage(
    @Json(name = "event") val event: String?,
    @Json(name = "meta") val meta: Meta?
) {
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 1)
    data class Meta(
        @Json(name = "fileUrl") val fileUrl: String?
    )
}
