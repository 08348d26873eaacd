/*
 * Room model whose value equality and hash span every field, including stair direction and
 * fixtures.
 */
package com.galvedex.android.imx.floorplan.model

import com.galvedex.android.imx.RoomId

class Room(
    val id: RoomId,
    val shape: Polygon,
    val type: RoomType,
    val stairDirection: StairDirection? = null,
    val boundingBox: BoundingBox = BoundingBox.fromPolygon(shape),
    val fixtures: List<Fixture>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Room) return false
        return id == other.id &&
            shape == other.shape &&
            type == other.type &&
            stairDirection == other.stairDirection &&
            boundingBox == other.boundingBox &&
            fixtures == other.fixtures
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (stairDirection?.hashCode() ?: 0)
        result = 31 * result + boundingBox.hashCode()
        result = 31 * result + fixtures.hashCode()
        return result
    }

    override fun toString(): String {
        return "Room(id=$id, shape=$shape, type=$type, stairDirection=$stairDirection, " +
            "boundingBox=$boundingBox, fixtures=$fixtures)"
    }
}
