/*
 * Entity holding prompt data; it forwards its id and creation time to the base, sets the type to
 * prompt and leaves the conversation id null.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromptEntity(
    override val id: String,
    override val createdAt: String? = null,
    val data: PromptEntityData,
) : Entity(id = id, createdAt = createdAt, type = "prompt") {
    companion object
}
