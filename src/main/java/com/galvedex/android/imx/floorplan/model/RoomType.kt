package com.galvedex.android.imx.floorplan.model

/**
 * What kind of space a room is. isPatterned tells whether the type is drawn with a pattern
 * (inaccessible, outdoor, stairs) rather than as a solid fill.
 */
sealed class RoomType(val isPatterned: Boolean) {
    class Finished(isPatterned: Boolean) : RoomType(isPatterned)
    class Garage(isPatterned: Boolean) : RoomType(isPatterned)
    class Inaccessible(isPatterned: Boolean) : RoomType(isPatterned)
    class OpenToBelow(isPatterned: Boolean) : RoomType(isPatterned)
    class Outdoor(isPatterned: Boolean) : RoomType(isPatterned)
    class Stairs(isPatterned: Boolean) : RoomType(isPatterned)
    class UnFinished(isPatterned: Boolean) : RoomType(isPatterned)
}
