/*
 * Keeps the camera in the volume on one side of the cone line. Pitch runs from the smaller end
 * angle up to 90 degrees. A point is first clamped in distance from the origin. It is then kept if
 * it is inside, moved onto the line along its ray when the angle is to be preserved, or otherwise
 * passed to intersectWithCircle.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.coerceLengthIn
import com.galvedex.android.opengl.degrees
import com.galvedex.android.opengl.perpDotProduct
import com.galvedex.android.util.ZLog
import kotlin.math.max
import kotlin.math.min

@StabilityInferred(parameters = 1)
class UFOConeVolumeRestriction(
    override val coneLine: ConeLine,
) : RestrictedUFOSceneCamera.Restrict, ConeRestriction {
    override fun restrictPitch(pitch: Degrees): Degrees {
        // The lower bound is the smaller of the two end angles, so angles of 20 and 60 give the
        // range [20, 90].
        return pitch.coerceIn(
            coneLine.angleToA.coerceAtMost(coneLine.angleToB),
            90.degrees
        )
    }

    override fun restrict(
        p: Vec3,
        preservePreference: RestrictedUFOSceneCamera.Restrict.PreservePreference
    ): Vec3 {
        val clippedPoint = coneLine.restrictPointWithin(p, preservePreference)

        return clippedPoint
    }

    private fun ConeLine.restrictPointWithin(
        p: Vec3,
        preservePreference: RestrictedUFOSceneCamera.Restrict.PreservePreference
    ): Vec3 {
        val lengthA = A.length()
        val lengthB = B.length()

        // Keep the point's distance from the origin between the distances of the line's two ends
        val clipEnd = min(lengthA, lengthB)
        val clipStart = max(lengthA, lengthB)

        // With ends at distances 2 and 5, a point at distance 7 is brought to distance 5.
        val distanceClipped = p.coerceLengthIn(clipEnd, clipStart)
        /**
         * If the point is inside the cone, then allow it.
         */
        if (B.minus(A).perpDotProduct(
                distanceClipped.minus(A)
            ) <= 0f
        ) {
            // A zero or negative perp-dot of B−A with the point minus A puts the point on that
            // side of the A–B line, or on it, and that counts as inside.
            ZLog.debug("Inside cone")
            return distanceClipped
        }

        // The t at which the ray from the origin through the clipped point meets the line; outside
        // [0,1], the ray misses the segment.
        val lineIntersect1D = intersectWithLineT(distanceClipped)

        /**
         * When the angle is to be preserved, a point outside the cone moves onto the line, as long as the line through
         * the origin and the point meets it within [0,1].
         */
        if (preservePreference == RestrictedUFOSceneCamera.Restrict.PreservePreference.Angle &&
            lineIntersect1D in 0f..1f
        ) {
            ZLog.debug("Outside cone but line intersects")
            return pointAtT(lineIntersect1D)
        }

        // Otherwise fall back to the intersection with the circle
        ZLog.debug("Outside cone and non-intersecting")
        return intersectWithCircle(distanceClipped)

    }
}
