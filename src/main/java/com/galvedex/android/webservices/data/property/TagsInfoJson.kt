/*
 * Pairs a required lastModifiedDate with an optional list of TagsJson entries.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagsInfoJson(
    val lastModifiedDate: Long,
    val tags: List<TagsJson>?
)
