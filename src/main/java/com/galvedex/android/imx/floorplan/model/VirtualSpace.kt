/*
 * Named polygon keyed by a RoomId, equal to another only when both id and shape match, with a hash
 * that combines the two.
 */
package com.galvedex.android.imx.floorplan.model

import com.galvedex.android.imx.RoomId

class VirtualSpace(
    val id: RoomId,
    val shape: Polygon,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VirtualSpace) return false
        return id == other.id && shape == other.shape
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String {
        return "VirtualSpace(id=$id, shape=$shape)"
    }
}
