package com.galvedex.android.opengl

/**
 * A perspective projection over an image of a given size: its vertical field of view [fovy], the
 * horizontal one [fovx] that follows from the [aspectRatio], the image size as a vec2 and the focal
 * lengths in pixels as a vec2.
 */
abstract class PerspectiveProjectionMatrix(content: FloatArray) : Matrix4x4(content) {
    abstract val fovy: Degrees
    abstract val aspectRatio: Float
    abstract val fovx: Degrees
    abstract val widthAndHeightVec2: FloatArray
    abstract val focalVec2: FloatArray

    val fieldOfView: FieldOfView get() = FieldOfView.fromYAngle(fovy, aspectRatio)

    /** A copy of the current projection that later changes do not affect. */
    fun toImmutableMatrix(): ImmutableMatrix4x4 = ImmutableMatrix4x4(content.copyOf())
}
