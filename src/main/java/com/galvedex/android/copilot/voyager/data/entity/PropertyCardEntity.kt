/*
 * Wraps a PropertyEntity payload as an Entity whose type is always "property-card", passing id and
 * createdAt up to the base.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyCardEntity(
    override val id: String,
    override val createdAt: String? = null,
    override val conversationId: String? = null,
    val data: PropertyEntity?,
) : Entity(
    id = id,
    createdAt = createdAt,
    type = "property-card",
) {
    companion object
}
