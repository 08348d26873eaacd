package com.galvedex.android.opengl

/**
 * Private so instances come only from create, which builds the matrix from the same fovy, width,
 * height and depth bounds stored here.
 */
class FixedPerspectiveProjectionMatrix private constructor(
    override val fovy: Degrees,
    private val width: Float,
    private val height: Float,
    private val zNear: Float,
    private val zFar: Float,
    private val matrix4x4: Matrix4x4,
) : PerspectiveProjectionMatrix(matrix4x4.content) {
    /**
     * Float division, so 1920 by 1080 gives about 1.78, and a zero height yields Infinity or NaN
     * rather than throwing.
     */
    override val aspectRatio: Float = width / height
    override val fovx = fovy applyRatio aspectRatio
    override val widthAndHeightVec2 = floatArrayOf(width, height)
    /**
     * Derived from the same matrix this object wraps, so the focal values always agree with the
     * projection.
     */
    override val focalVec2 = FloatArray(2).apply { calcFocalVec2(matrix4x4, width, height) }

    companion object {
        /**
         * A factory function to create an instance of [FixedPerspectiveProjectionMatrix] with a specified
         * vertical field of view (fovy), image dimensions (width and height), and depth range (zRange).
         * The resulting projection matrix is based on these parameters and an image aspect ratio calculated from width and height.
         *
         * @param fovy The vertical field of view of the perspective projection matrix in degrees.
         * @param width The width of the image.
         * @param height The height of the image.
         * @param zRange The range of depth values to capture in the near to far plane range.
         *
         * @return A freshly created instance of a [FixedPerspectiveProjectionMatrix] according to given specifications.
         */
        fun create(
            fovy: Degrees,
            width: Float,
            height: Float,
            zRange: ClosedFloatingPointRange<Float>
        ) = create(fovy, width, height, zRange.start, zRange.endInclusive)

        /**
         * A factory function to create an instance of [FixedPerspectiveProjectionMatrix] with a specified
         * vertical field of view (fovy), image dimensions (width and height), and depth range (zNear and zFar).
         * The resulting projection matrix is based on these parameters and an image aspect ratio calculated from width and height.
         *
         * @param fovy The vertical field of view of the perspective projection matrix in degrees.
         * @param width The width of the image.
         * @param height The height of the image.
         * @param zNear The distance from the camera to the near plane.
         * @param zFar The distance from the camera to the far plane.
         *
         * @return A freshly created instance of a [FixedPerspectiveProjectionMatrix] according to given specifications.
         */
        fun create(
            fovy: Degrees,
            width: Float,
            height: Float,
            zNear: Float,
            zFar: Float,
        ): FixedPerspectiveProjectionMatrix {
            // Same width over height quotient as aspectRatio, so the matrix and the reported ratio
            // match.
            val imageAspectRatio = width / height
            val mat4x4 = ImmutableMatrix4x4.perspective(fovy, imageAspectRatio, zNear, zFar)
            return FixedPerspectiveProjectionMatrix(fovy, width, height, zNear, zFar, mat4x4)
        }
    }

    /**
     * Prints the underlying matrix, not the fovy or size inputs.
     */
    override fun toString() = matrix4x4.toString()
}
