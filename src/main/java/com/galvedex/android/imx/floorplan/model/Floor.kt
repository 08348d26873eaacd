/*
 * Floor aggregate whose equality, hash and string form cover every field, including the private
 * footprint, so two floors are equal only when all their parts match.
 */
package com.galvedex.android.imx.floorplan.model

import com.galvedex.android.imx.FloorId

class Floor(
    val id: FloorId,
    val boundingBox: BoundingBox?,
    private val footprint: Footprint,
    val labels: List<Label>,
    val rooms: List<Room>,
    val virtualSpaces: List<VirtualSpace>,
    val walls: List<Wall>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Floor) return false

        // The list comparisons are order-sensitive, so the same rooms in another order make two
        // floors unequal. Element equality comes from each model's own equals.
        return id == other.id &&
            boundingBox == other.boundingBox &&
            footprint == other.footprint &&
            labels == other.labels &&
            rooms == other.rooms &&
            virtualSpaces == other.virtualSpaces &&
            walls == other.walls
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null boundingBox contributes 0 to the hash.
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        result = 31 * result + footprint.hashCode()
        result = 31 * result + labels.hashCode()
        result = 31 * result + rooms.hashCode()
        result = 31 * result + virtualSpaces.hashCode()
        result = 31 * result + walls.hashCode()
        return result
    }

    override fun toString(): String {
        return "Floor(id=$id, boundingBox=$boundingBox, footprint=$footprint, " +
            "labels=$labels, rooms=$rooms, virtualSpaces=$virtualSpaces, walls=$walls)"
    }
}
