package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.JsonClass
import com.galvedex.android.copilot.voyager.events.user.VoyagerUserEvent

/**
 * The latest user event of one kind as the copilot service reads it: the event's [type] and its
 * [params] as given.
 */
@JsonClass(generateAdapter = true)
data class UserContext(
    val type: String,
    val params: Any?
)

fun VoyagerUserEvent.toUserContext(): UserContext = UserContext(type, params)
