/*
 * Moshi model of entity metadata: a preview, style, type and error flag, each of which may be
 * null.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityMetadata(
    val preview: EntityPreview?,
    val style: String?,
    val type: String?,
    val error: Boolean?
)
