package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * One piece of the user's context sent with a prompt: [data] is the context itself; [type] labels
 * the entry as a context update and [id] gives each entry its own id.
 */
@JsonClass(generateAdapter = true)
data class UpdateContext(
    val type: String = "UPDATE_CONTEXT",
    val id: String = UUID.randomUUID().toString(),
    val data: UserContext
)
