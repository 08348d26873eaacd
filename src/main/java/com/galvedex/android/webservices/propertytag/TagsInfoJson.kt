/*
 * Moshi model of a tag list with a lastModifiedDate. The tags may be null, but lastModifiedDate
 * must be present.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TagsInfoJson(
    val lastModifiedDate: Long,
    val tags: List<TagsJson>?,
)
