/*
 * Entity tagged with type "search-map-card" that carries an optional SearchMapCardData payload;
 * only id is required, and createdAt and conversationId default to null.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMapCardEntity(
    override val id: String,
    override val createdAt: String? = null,
    override val conversationId: String? = null,
    val data: SearchMapCardData?
) : Entity(id = id, createdAt = createdAt, type = "search-map-card") {
    companion object
}
