package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeLineT
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.Heading
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoConeCameraPosition
import com.galvedex.android.imx.model.ConePose
import com.galvedex.android.imx.model.Coordinate
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.degrees

/** The scene coordinate as the renderer's vector. */
internal fun Coordinate.toVec3(): Vec3 = Vec3.fromParts(x.toFloat(), y.toFloat(), z.toFloat())

/**
 * The camera position of a cone pose around [coneCenter]: its angle is the heading, its height
 * parameter the place along the cone's line. No pose or no centre gives no position.
 */
internal fun ConePose?.toPosition(coneCenter: Vec3?): UfoConeCameraPosition? {
    if (this == null || coneCenter == null) return null
    return UfoConeCameraPosition(
        origin = coneCenter,
        heading = Heading(angleDegrees.degrees),
        t = ConeLineT(heightParam.toFloat()),
    )
}
