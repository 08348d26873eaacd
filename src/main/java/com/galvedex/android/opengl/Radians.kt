/*
 * Wraps a Float in a value class so that radians and degrees are distinct types, with trig helpers
 * on the wrapped value.
 */
package com.galvedex.android.opengl

import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * An angle in radians; the counterpart of [Degrees].
 */
@JvmInline
value class Radians(private val value: Float) : Comparable<Radians> {
    override fun compareTo(other: Radians): Int = value.compareTo(other.value)
    /**
     * Converts through Double; for example, an angle of π radians gives 180 degrees.
     */
    fun toDegrees() = Math.toDegrees(value.toDouble()).toFloat().degrees
    fun tan(): Float = tan(value)
    fun cos(): Float = cos(value)
    fun sin(): Float = sin(value)
    fun asFloat(): Float = value

    override fun toString(): String = "${value}rad"

    companion object {
        /**
         * atan returns angles in (−π/2, π/2), while atan2 uses the signs of both arguments to
         * cover (−π, π].
         */
        fun atan(value: Float): Radians = kotlin.math.atan(value).radians

        fun atan2(
            y: Float,
            x: Float,
        ): Radians = kotlin.math.atan2(y, x).radians
    }
}
