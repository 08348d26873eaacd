/*
 * Matrix that is transformed in place, mostly by wrapping android.opengl.Matrix calls that
 * post-multiply the current content. A private stack lets stackFrame save the content, run nested
 * transforms and restore it afterwards. The timesAssign block form builds a transform from
 * identity inside a saved frame and closes that frame with restoreMultiply. Instances come from
 * identity or the internal empty factory.
 */
package com.galvedex.android.opengl

import android.opengl.Matrix
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * A mutable implementation of [Matrix4x4].
 */
class MutableMatrix4x4 private constructor(content: FloatArray, initialStackCapacity: Int) :
    Matrix4x4(content) {
    /**
     * Holds saved copies of content for stackFrame and stackFrameMultiply.
     */
    private val stack: MatrixStack = MatrixStack.withCapacity(initialStackCapacity)

    operator fun set(row: Int, column: Int, value: Float) {
        this.content[indexFor(row, column)] = value
    }

    fun set(other: Matrix4x4) = other.copyInto(this)

    /**
     * Copies exactly 16 floats and rejects any other size.
     */
    fun set(other: FloatArray) {
        require(other.size == 16) { "Size must be 16" }
        other.copyInto(content)
    }

    fun setPerspective(fovy: Degrees, aspect: Float, zNear: Float, zFar: Float) {
        Matrix.perspectiveM(
            content,
            0,
            fovy.asFloat(),
            aspect,
            zNear,
            zFar
        )
    }

    /**
     * Targets a point one unit from eye in the horizontal plane. Angle 0 looks along +z; for 90°,
     * sin = 1 and cos = 0, so the target is eye + (1, 0, 0).
     */
    fun setLookAt(eye: Vec3, angle: Degrees, up: Vec3? = null) {
        val radians = angle.toRadians().asFloat()
        // Get direction vectors to determine look at using angle
        val cameraTarget =
            eye + Vec3.fromParts(sin(radians.toDouble()).toFloat(), 0f, cos(radians.toDouble()).toFloat())
        setLookAt(eye, cameraTarget, up)
    }

    /**
     * A null up defaults to (0, 1, 0).
     */
    fun setLookAt(eye: Vec3, center: Vec3, up: Vec3?) {
        Matrix.setLookAtM(
            content,
            0,
            eye.x,
            eye.y,
            eye.z,
            center.x,
            center.y,
            center.z,
            up?.x ?: 0f,
            up?.y ?: 1f,
            up?.z ?: 0f
        );
    }

    operator fun timesAssign(other: Matrix4x4) = timesAssign(other.content)

    /**
     * The block runs on content reset to identity, so its transforms start fresh; the frame closes
     * with restoreMultiply rather than a plain restore.
     */
    operator fun timesAssign(block: MutableMatrix4x4.() -> Unit) =
        stackFrameMultiply {
            setIdentity()
            block()
        }

    /**
     * Content becomes content × floatArray, so the new transform is applied to vertices before the
     * existing ones.
     */
    internal operator fun timesAssign(floatArray: FloatArray) {
        val result = FloatArray(16)
        Matrix.multiplyMM(
            result,
            0,
            content,
            0,
            floatArray,
            0)
        result.copyInto(content)
    }

    fun setIdentity() {
        Matrix.setIdentityM(content, 0)
    }

    // Adjusts a projection matrix to have a new perspective fov
    // Note: this may only work with perspective matrix created via Matrix.perspectiveM
    internal fun adjustPerspectiveFov(fovy: Degrees, aspect: Float) {
        // Setup projection matrix
        val cotangent = 1.0f / tan(fovy.toRadians().asFloat() / 2.0f)
        set(1, 1, cotangent / aspect)
        set(2, 2, cotangent)
    }

    /**
     * Angles stay in degrees because rotateM expects degrees.
     */
    fun rotateX(angle: Degrees) {
        Matrix.rotateM(content, 0, angle.asFloat(), 1f, 0f, 0f)
    }

    fun rotateY(angle: Degrees) {
        Matrix.rotateM(content, 0, angle.asFloat(), 0f, 1f, 0f)
    }

    fun rotateZ(angle: Degrees) {
        Matrix.rotateM(content, 0, angle.asFloat(), 0f, 0f, 1f)
    }

    fun translate(x: Float = 0f, y: Float = 0f, z: Float = 0f) {
        Matrix.translateM(this.content, 0, x, y, z)
    }

    fun translate(vec3: Vec3) {
        translate(x = vec3.x, y = vec3.y, z = vec3.z)
    }

    fun translateNegative(vec3: Vec3) {
        translate(x = -vec3.x, y = -vec3.y, z = -vec3.z)
    }

    /**
     * all scales every axis factor: scale(all = 2f, x = 3f) gives (6, 2, 2).
     */
    fun scale(all: Float = 1f, x: Float = 1f, y: Float = 1f, z: Float = 1f) {
        Matrix.scaleM(this.content, 0, x * all, y * all, all * z)
    }

    override fun toString(): String = contentToString(content, true)

    fun toImmutableMatrix(): ImmutableMatrix4x4 = ImmutableMatrix4x4(content.copyOf())

    /**
     * Saves content, runs block and always restores it in finally, even on exceptions. Returning
     * this matrix is rejected because the restore would overwrite it as the caller receives it.
     */
    fun <R> stackFrame(block: MutableMatrix4x4.() -> R): R =
        requireNotNull(stack) { "Mutable matrix has no stack" }.save(this).run {
            try {
                block().also { result ->
                    if (result === this@MutableMatrix4x4) {
                        throw IllegalArgumentException("Cannot return current matrix from stackFrame")
                    }
                }
            } finally {
                stack.restore(this@MutableMatrix4x4)
            }
        }

    private fun stackFrameMultiply(block: () -> Unit) =
        requireNotNull(stack) { "Mutable matrix has no stack" }.save(this).run {
            try {
                block()
            } finally {
                stack.restoreMultiply(this@MutableMatrix4x4)
            }
        }

    companion object {
        /**
         * Starts with room for four saved frames.
         */
        fun identity(initialCapacity: Int = 4): MutableMatrix4x4 =
            empty(initialCapacity).apply {
                set(immutableIdentity)
            }

        /**
         * Zero-filled, so the matrix is not a usable transform until something is set.
         */
        internal fun empty(initialCapacity: Int): MutableMatrix4x4 = MutableMatrix4x4(
            FloatArray(16),
            initialStackCapacity = initialCapacity
        )
    }
}
