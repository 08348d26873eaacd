/*
 * Entity holding markdown content and optional metadata; it forwards its id and creation time to
 * the base, sets the type to markdown and leaves the base conversation id null.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkdownEntity(
    override val id: String,
    override val createdAt: String? = null,
    val data: MarkdownEntityData,
    val metadata: EntityMetadata? = null
) : Entity(id = id, createdAt = createdAt, type = "markdown") {
    companion object
}
