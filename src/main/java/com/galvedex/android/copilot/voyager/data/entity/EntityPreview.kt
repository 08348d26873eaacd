/*
 * Moshi model of an entity preview with an optional title and icon.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityPreview(
    val title: String?,
    val icon: String?
)
