package com.galvedex.android.imx

/**
 * Id of a room in the home's media.
 */
@JvmInline
value class RoomId(val id: String)

/**
 * Wraps the string as-is; a new RoomId is built on each read.
 */
val String.roomId: RoomId
    get() = RoomId(this)
