/*
 * A 3-component float vector backed by a FloatArray, with the arithmetic the renderers use.
 * Being a value class over an array, it compares by contents only through contentEquals.
 */
package com.galvedex.android.opengl

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@JvmInline
value class Vec3(val array: FloatArray) {
    val x: Float get() = array[0]
    val y: Float get() = array[1]
    val z: Float get() = array[2]

    operator fun plus(other: Vec3): Vec3 = fromParts(x + other.x, y + other.y, z + other.z)

    operator fun minus(other: Vec3): Vec3 = fromParts(x - other.x, y - other.y, z - other.z)

    operator fun times(scalar: Float): Vec3 = fromParts(x * scalar, y * scalar, z * scalar)

    operator fun unaryMinus(): Vec3 = fromParts(-x, -y, -z)

    fun copy(x: Float = this.x, y: Float = this.y, z: Float = this.z): Vec3 = fromParts(x, y, z)

    fun dotProduct(other: Vec3): Float = x * other.x + y * other.y + z * other.z

    fun crossProduct(other: Vec3): Vec3 = fromParts(
        y * other.z - z * other.y,
        z * other.x - x * other.z,
        x * other.y - y * other.x,
    )

    fun length(): Float = sqrt(dotProduct(this))

    /** A zero-length vector has no direction and is returned unchanged. */
    fun normalize(): Vec3 {
        val length = length()
        return if (length == 0f) this else times(1f / length)
    }

    fun distanceTo(other: Vec3): Float = (this - other).length()

    /**
     * The yaw that looks from here to [other] in the xz plane, for a view turned by 180° minus
     * the yaw: straight along +z is 180°.
     */
    fun xzMirrorAngleTo(other: Vec3): Radians =
        (PI - atan2((other.x - x).toDouble(), (other.z - z).toDouble())).radians

    /** Rotates about the Y axis; 90° turns +z into +x. */
    fun rotY(angle: Degrees): Vec3 {
        val radians = Math.toRadians(angle.asFloat().toDouble())
        val c = cos(radians).toFloat()
        val s = sin(radians).toFloat()
        return fromParts(x * c + z * s, y, -x * s + z * c)
    }

    fun contentEquals(other: Vec3): Boolean = array.contentEquals(other.array)

    fun contentHash(): Int = array.contentHashCode()

    override fun toString(): String = "($x, $y, $z)"

    companion object {
        val origin: Vec3 get() = fromParts(0f, 0f, 0f)

        fun fromParts(x: Float, y: Float, z: Float): Vec3 = Vec3(floatArrayOf(x, y, z))
    }
}

fun vec3(x: Float, y: Float, z: Float): Vec3 = Vec3.fromParts(x, y, z)

/** A point in the plane, as a [Vec3] with z = 0. */
fun vec2(x: Float, y: Float): Vec3 = Vec3.fromParts(x, y, 0f)

/** The 2-D perp-dot product on x and y: positive when [other] lies counter-clockwise of this. */
fun Vec3.perpDotProduct(other: Vec3): Float = x * other.y - y * other.x

/** Scales the vector so its length lies in [minimum, maximum]; a zero vector stays as it is. */
fun Vec3.coerceLengthIn(minimum: Float, maximum: Float): Vec3 {
    val length = length()
    if (length == 0f) return this
    val coerced = length.coerceIn(minimum, maximum)
    return if (coerced == length) this else times(coerced / length)
}
