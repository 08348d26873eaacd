package com.galvedex.android.virtualstaging.impl.state

/**
 * A room type of the configuration: its display name and service id.
 */
data class RoomType(
    val displayName: String,
    val vsaiRoomType: String,
)
