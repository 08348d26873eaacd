package com.galvedex.android.imx

/**
 * Wraps the receiver string in a FloorId, building a new instance on every access.
 */
val String.floorId: FloorId get() = FloorId(this)
