/*
 * Says where a panorama sits: always on a floor, with a camera center only when localized.
 */
package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.FloorId
import com.galvedex.android.opengl.Vec3

sealed class PanoLocation(open val floorId: FloorId) {
    /**
     * Compares floors only, so localized and unlocalized locations on one floor match.
     */
    fun sameFloorAs(other: PanoLocation) = floorId == other.floorId
    data class Unlocalized(
        override val floorId: FloorId
    ): PanoLocation(floorId)

    data class Localized(
        override val floorId: FloorId,
        val cameraCenter3D: Vec3
    ) : PanoLocation(floorId)

    companion object {
        /**
         * A null center yields Unlocalized; a non-null one yields Localized.
         */
        fun fromNullableCenter(floorId: FloorId, cameraCenter: Vec3?) = cameraCenter?.let {
            Localized(floorId = floorId, cameraCenter3D = it)
        } ?: Unlocalized(floorId = floorId)
    }
}
