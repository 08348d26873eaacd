package com.galvedex.android.imx

/**
 * Wraps the string as-is; a new RoomId is built on each read.
 */
val String.roomId: RoomId
    get() = RoomId(this)
