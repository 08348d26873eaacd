/*
 * Holds a widget's content: a URI, a payload kept as a raw JSON string, metadata and a fallback
 * string. All are nullable and mapped by Moshi, with the payload under the JSON name "payload".
 */
package com.galvedex.android.copilot.voyager.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.copilot.voyager.data.action.RawJsonString

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
public data class WidgetEntityData(
    val uri: String?,
    @Json(name = "payload")
    @RawJsonString
    val data: String?,
    val metadata: EntityMetadata?,
    val fallback: String?
)
