/*
 * One property's optional variant, fallback strings, id, identifiers and entity metadata.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyEntity(
    val variant: String?,
    val fallbacks: List<String>?,
    val id: String?,
    val identifiers: PropertyIdentifiers?,
    val metadata: EntityMetadata?,
)
