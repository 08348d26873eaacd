/*
 * Holds a panorama id with its location, compared and hashed by value.
 */
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.PanoramaId

class PanoramaIdAndLocation(
    val id: PanoramaId,
    val location: PanoLocation
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PanoramaIdAndLocation) return false

        if (id != other.id) return false
        // Both PanoLocation subclasses are data classes, so locations compare by floor and center.
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {

        var result = id.hashCode()
        // Folds both fields with multiplier 31 so equal objects hash equally.
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "PanoramaIdAndLocation(id=$id, location=$location)"
    }
}
