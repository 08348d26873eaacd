/*
 * Fallback entity of type "unknown" that keeps only id and createdAt; id has a default, so it may
 * be omitted.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownEntity(
    override val id: String = "",
    override val createdAt: String? = null,
) : Entity(id, createdAt = createdAt, type = "unknown") {
    companion object
}
