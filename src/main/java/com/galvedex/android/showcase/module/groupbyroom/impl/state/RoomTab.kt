package com.galvedex.android.showcase.module.groupbyroom.impl.state

/**
 * The tabs of a room's header: the room's photos, or its 3D tour.
 */
enum class RoomTab {
    PHOTOS,
    TOUR,
}
