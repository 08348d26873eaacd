/*
 * Room kinds a served floor plan can assign, including Unknown.
 */
package com.galvedex.android.floorplan.network

enum class RoomTypeDto {
    Finished,
    Garage,
    Inaccessible,
    OpenToBelow,
    Outdoor,
    Stairs,
    UnFinished,
    Unknown,
}
