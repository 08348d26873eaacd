/*
 * Keeps the camera on the cone surface: pitch stays between the angles to the line's two ends, and
 * a point moves along its ray from the origin onto the segment.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.Vec3

@StabilityInferred(parameters = 1)
class UFOConeSurfaceRestriction(
    override val coneLine: ConeLine,
) : RestrictedUFOSceneCamera.Restrict, ConeRestriction {
    override fun restrictPitch(pitch: Degrees): Degrees {
        // Bounds are the smaller and larger of the two angles, so A and B may come in either
        // order.
        return pitch.coerceIn(
            coneLine.angleToA.coerceAtMost(coneLine.angleToB),
            coneLine.angleToA.coerceAtLeast(coneLine.angleToB)
        )
    }

    override fun restrict(
        p: Vec3,
        preservePreference: RestrictedUFOSceneCamera.Restrict.PreservePreference
    ): Vec3 {
        val t = coneLine.intersectWithLineT(p)
        // A crossing beyond an end snaps to that end; t=1.4 gives B.
        val clippedT = t.coerceIn(0f, 1f)
        val projectedPoint = coneLine.pointAtT(clippedT)

        return projectedPoint
    }
}
