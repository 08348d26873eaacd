package com.galvedex.android.imx

/**
 * Id of a floor in the home's media.
 */
@JvmInline
value class FloorId(val id: String)

/**
 * Wraps the receiver string in a FloorId, building a new instance on every access.
 */
val String.floorId: FloorId get() = FloorId(this)
