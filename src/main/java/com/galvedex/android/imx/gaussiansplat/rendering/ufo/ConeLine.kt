/*
 * Gives points along the segment from A to B by a parameter t, and the t at which a ray from the
 * origin through a point crosses that segment's line; the camera and the restrictions use these to
 * place and clamp the eye.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.Vec3
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * A 2D line, using the X and Y components of [A] and [B], that describes the cross-section of a cone around the origin.
 */
@StabilityInferred(parameters = 1)
data class ConeLine(
    /** The point where the line starts */
    val A: Vec3,
    /** The point where the line ends */
    val B: Vec3
) {
    /**
     *  The angle from the origin to this line's first point
     */
    val angleToA: Degrees = Degrees.atan2(A.y, A.x)

    /**
     *  The angle from the origin to this line's second point
     */
    val angleToB: Degrees = Degrees.atan2(B.y, B.x)

    fun lineY(x: Float): Float {
        // Y of the infinite line through A and B at x; for A=(0,2), B=(4,6), x=2 gives 2+2·4/4=4.
        return A.y + ((x - A.x) * (B.y - A.y) / (B.x - A.x))
    }

    /**
     * Returns the parameter t along this line at which it crosses the line through the origin and [p]
     */
    fun intersectWithLineT(p: Vec3): Float {
        // Line–line intersection with the line from the origin to p, using only X and Y; A=(1,0),
        // B=(0,1), p=(1,1) gives -1/-2=0.5, the midpoint. Results outside [0,1] lie beyond the
        // ends.
        val intersectPrimeX = (A.x - 0f) * (0f - p.y) - (A.y - 0f) * (0f - p.x)
        val divisor = (A.x - B.x) * (0f - p.y) - (A.y - B.y) * (0f - p.x)
        return intersectPrimeX / divisor
    }

    fun pointAtT(coneLineT: ConeLineT): Vec3 {
        return pointAtT(coneLineT.value)
    }

    fun pointAtT(t: Float): Vec3 {
        // Computes A+(B−A)·t, so t=0 gives A and t=1 gives B; t is not clamped here.
        val pointDifference = B.minus(A)
        val scaledDisplacement = pointDifference.times(t)
        val scaledPoint = A.plus(scaledDisplacement)
        return scaledPoint
    }

    /**
     * Where the circle about the origin through [p] meets the segment from A to B: of the points
     * of the segment as far from the origin as [p], the one nearest [p]. When the circle misses
     * the segment, the end whose distance is nearer to that of [p].
     */
    fun intersectWithCircle(p: Vec3): Vec3 {
        val radius = p.length()
        val direction = B.minus(A)
        // |A + t·(B−A)|² = r², a quadratic in t.
        val a = direction.dotProduct(direction)
        val b = 2f * A.dotProduct(direction)
        val c = A.dotProduct(A) - radius * radius
        val discriminant = b * b - 4f * a * c
        val onSegment = if (a == 0f || discriminant < 0f) {
            emptyList()
        } else {
            val root = sqrt(discriminant)
            listOf((-b - root) / (2f * a), (-b + root) / (2f * a)).filter { it in 0f..1f }.map { pointAtT(it) }
        }
        return onSegment.minByOrNull { it.distanceTo(p) }
            ?: if (abs(A.length() - radius) <= abs(B.length() - radius)) A else B
    }
}
