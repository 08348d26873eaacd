/*
 * Entity tagged with type "table" whose required data holds the table rows; createdAt and metadata
 * default to null when absent.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TableEntity(
    override val id: String,
    override val createdAt: String? = null,
    val data: TableEntityData,
    val metadata: EntityMetadata? = null
) : Entity(
    id = id,
    createdAt = createdAt,
    type = "table"
) {
    companion object
}
