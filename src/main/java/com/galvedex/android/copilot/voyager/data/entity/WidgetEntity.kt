/*
 * A widget entity that Moshi reads and writes through a generated adapter. It fixes the base
 * Entity type to "widget" and adds optional content data and metadata.
 */
package com.galvedex.android.copilot.voyager.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
public data class WidgetEntity(
    override val id: String,
    override val createdAt: String? = null,
    val data: WidgetEntityData?,
    val metadata: EntityMetadata?
) :
    Entity(id = id, createdAt = createdAt, type = "widget") {
    companion object
}
