/*
 * Open Moshi-serialized base for conversation entities; each subclass passes its own fixed type
 * string.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Entity(
    open val id: String,
    open val conversationId: String? = null,
    open val createdAt: String? = null,
    val type: String,
)
