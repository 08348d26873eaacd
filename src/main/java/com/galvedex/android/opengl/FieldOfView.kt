package com.galvedex.android.opengl

/**
 * Represents horizontal and vertical field of view, in degrees
 */
class FieldOfView private constructor(
    val x: Degrees,
    private val y: Degrees,
    private val aspectRatio: Float,
) {
    /**
     * A ratio of exactly 1 counts as not landscape.
     */
    val landscape: Boolean get() = (aspectRatio > 1f)

    override fun toString(): String = "FOV[x:$x, y:$y, aspect:$aspectRatio]"

    companion object {
        /**
         * @return A FieldOfView specified along y
         */
        fun fromYAngle(
            y: Degrees,
            aspectRatio: Float,
        ): FieldOfView {
            // x is derived from y, so it exceeds y only when aspectRatio is above 1.
            val x = y.applyRatio(aspectRatio)

            return FieldOfView(
                x = x,
                y = y,
                aspectRatio = aspectRatio,
            )
        }
    }
}
