/*
 * Moshi model pairing optional markdown text with optional entity metadata.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkdownEntityData(
    val markdown: String?,
    val metadata: EntityMetadata?
)
