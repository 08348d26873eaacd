/*
 * Shared lookups for the pano state builders: find a localized pano or a pano by id, and resolve a
 * pano's camera location on its floor. A localized center (x, y, z) is turned into a 3D vector
 * whose second component is the camera height and whose third is the negated plan y.
 */
@file:JvmName("PanoStateBuilderKt")

package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.LocalizedPano
import com.galvedex.android.imx.model.Pano
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.pano2pano.scene.PanoLocation

internal fun List<LocalizedPano>.findMatching(id: PanoramaId): LocalizedPano? =
    find { pano -> pano.pano.id == id }

private fun List<Pano>.findMatchingPano(id: PanoramaId): Pano? =
    find { pano -> pano.id == id }

/**
 * Returns null when the id matches no pano or the pano has no floor; a missing localized entry or
 * center still gives a location, built from a null center.
 */
public fun ImxData.Success.panoCameraLocation(id: PanoramaId): PanoLocation? {
    val pano = panos.findMatchingPano(id)
    // If no floor, then no camera location.
    val photoFloorId = pano?.floorId ?: return null

    return PanoLocation.fromNullableCenter(
        photoFloorId, localizedPanos.findMatching(id)?.cameraCenter()
    )
}

internal fun LocalizedPano.cameraCenter(): Vec3? =
    center?.let { transformTo3D(it.x.toFloat(), it.y.toFloat(), it.z.toFloat()) }

/**
 * Worked example: x=2, y=5, cameraHeight=1.5 becomes (2, 1.5, -5), so the height takes the middle
 * slot and the plan's y axis is flipped.
 */
private fun transformTo3D(x: Float, y: Float, cameraHeight: Float) = Vec3.fromParts(
    x, cameraHeight, -y
)
