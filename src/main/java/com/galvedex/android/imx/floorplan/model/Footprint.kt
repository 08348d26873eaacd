/*
 * Wraps a polygon privately and delegates equality, hash and string form to it, so footprints
 * compare by outline.
 */
package com.galvedex.android.imx.floorplan.model

class Footprint(
    private val polygon: Polygon,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Footprint) return false
        return polygon == other.polygon
    }

    override fun hashCode(): Int {
        return polygon.hashCode()
    }

    override fun toString(): String {
        return "Footprint(polygon=$polygon)"
    }
}
