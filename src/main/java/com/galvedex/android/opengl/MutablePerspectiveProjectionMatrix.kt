/*
 * Changing fovy or calling setSize reruns update. It rewrites the inherited 16-float content in
 * place and refills the size and focal arrays, so anyone holding those arrays sees the new values.
 */
package com.galvedex.android.opengl

import android.opengl.Matrix

/**
 * A perspective projection whose field of view and image size can change, as when a surface is
 * resized; the matrix is rebuilt on each change.
 */
class MutablePerspectiveProjectionMatrix private constructor(
    fovy: Degrees,
    private var width: Float,
    private var height: Float,
    private val zNear: Float,
    private val zFar: Float,
) : PerspectiveProjectionMatrix(FloatArray(16)) {

    /**
     * The field is set before update, so the rebuild uses the new angle.
     */
    override var fovy: Degrees = fovy
        set(value) {
            field = value
            update()
        }

    override val aspectRatio: Float get() = width / height
    override val fovx: Degrees get() = fovy applyRatio aspectRatio
    /**
     * Allocated once and overwritten by update, so a caller can keep the reference.
     */
    override val widthAndHeightVec2 = FloatArray(2)
    override val focalVec2 = FloatArray(2)

    /**
     * This runs after the property initializers above, so the arrays already exist when update
     * fills them.
     */
    init {
        update()
    }

    /**
     * For example, setSize(1080, 1920) gives an aspectRatio of 0.5625.
     */
    fun setSize(width: Int, height: Int) {
        this.width = width.toFloat()
        this.height = height.toFloat()
        update()
    }

    private fun update() {
        Matrix.perspectiveM(content, 0, fovy.asFloat(), aspectRatio, zNear, zFar)
        widthAndHeightVec2[0] = width
        widthAndHeightVec2[1] = height
        focalVec2.calcFocalVec2(this, width, height)
    }

    override fun toString(): String = contentToString(content, true)

    companion object {
        // The start of zRange becomes the near plane and endInclusive the far plane.
        fun create(
            fovy: Degrees,
            width: Float,
            height: Float,
            zRange: ClosedFloatingPointRange<Float>,
        ) = MutablePerspectiveProjectionMatrix(fovy, width, height, zRange.start, zRange.endInclusive)
    }
}
